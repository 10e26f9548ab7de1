package com.yourname.bigger.mixin;

import com.yourname.bigger.config.BiggerConfig;

import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Slot 类的 Mixin
 * 
 * 此 Mixin 修改 Minecraft 的物品栏槽位系统，使其支持大堆叠。
 * 通过拦截 getMaxStackSize 方法，我们可以控制槽位的最大堆叠数量。
 * 
 * @see Slot#getMaxStackSize()
 * @see CallbackInfoReturnable
 */
@Mixin(Slot.class)
public class SlotMixin {
    /**
     * 注入到 getMaxStackSize 方法的头部
     * 
     * 此方法会在每次调用 Slot.getMaxStackSize() 时被调用。
     * 我们通过设置返回值来强制使用配置文件中的值，而不是槽位的默认值。
     * 
     * @param cir CallbackInfoReturnable 对象，用于设置返回值
     */
    @Inject(
        method = "getMaxStackSize",
        at = @At("HEAD"),
        cancellable = true
    )
    private void bigger$getMaxStackSize(CallbackInfoReturnable<Integer> cir) {
        // 直接覆盖默认的最大堆叠大小
        cir.setReturnValue(BiggerConfig.MAX_STACK_SIZE.get());
    }
}
