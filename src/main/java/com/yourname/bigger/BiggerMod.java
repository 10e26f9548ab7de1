package com.yourname.bigger;

import com.yourname.bigger.command.BiggerCommand;
import com.yourname.bigger.config.BiggerConfig;
import com.yourname.bigger.network.PacketHandler;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * 主 Mod 类
 * 
 * 此类负责：
 * 1. 注册配置文件
 * 2. 注册事件监听器
 * 3. 注册命令
 * 4. 注册网络包处理器
 * 
 * @see Mod
 * @see ModContainer
 */
@Mod(BiggerMod.MODID)
public class BiggerMod {
    /**
     * Mod ID 常量
     */
    public static final String MODID = "bigger";

    /**
     * 构造函数
     * 
     * @param modEventBus MOD 事件总线，用于注册 MOD 生命周期事件
     * @param modContainer MOD 容器，用于注册配置文件
     */
    public BiggerMod(IEventBus modEventBus, ModContainer modContainer) {
        // 注册配置文件
        // ModConfig.Type.COMMON 表示此配置在所有环境下都加载
        modContainer.registerConfig(ModConfig.Type.COMMON, BiggerConfig.SPEC);

        // 注册命令事件监听器
        NeoForge.EVENT_BUS.addListener(this::registerCommands);

        // 初始化网络包处理器
        modEventBus.addListener(RegisterPayloadHandlersEvent.class, PacketHandler::register);
    }

    /**
     * 注册命令
     * 
     * 此方法在命令注册阶段被调用。
     * 
     * @param event 命令注册事件
     */
    private void registerCommands(RegisterCommandsEvent event) {
        // Runs each time the server rebuilds its command tree, so /bigger exists only when the
        // config allowed it at that moment; ENABLE_COMMANDS is read inside register, not here.
        BiggerCommand.register(event.getDispatcher());
    }
}
