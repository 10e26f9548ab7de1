package com.yourname.bigger.network;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * 网络包处理器
 * 
 * 此类负责处理模组的网络包注册。
 * 当前不注册任何自定义包。
 */
public class PacketHandler {
    /**
     * 注册网络包
     * 
     * 这是在模组初始化时调用的方法，当前为空实现。
     */
    public static void register() {}

    /**
     * 以版本 "1" 创建网络包注册器
     * 
     * @param event 网络包注册事件
     */
    public static void register(RegisterPayloadHandlersEvent event) {
        // 创建注册器，当前不注册任何包
        event.registrar("1");
    }
}
