package net.minecraft.world.inventory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Stand-in for Minecraft's Slot: vanilla's limit of 99, unless a HEAD injector that the server loaded sets another. */
public class Slot {
    public static final List<Method> HEAD = new ArrayList<>();

    public int getMaxStackSize() {
        for (Method handler : HEAD) {
            CallbackInfoReturnable<Integer> cir = new CallbackInfoReturnable<>("getMaxStackSize", true);
            try {
                handler.invoke(handler.getDeclaringClass().getDeclaredConstructor().newInstance(), cir);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            if (cir.isCancelled()) {
                return cir.getReturnValue();
            }
        }
        // Always 99 here, unlike the game, where the slot asks its container.
        return 99;
    }
}
