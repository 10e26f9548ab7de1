package com.yourname.bigger.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Bigger 模组的配置类
 * 
 * 此类定义了模组的所有配置选项，使用 NeoForge 的 ModConfigSpec 系统。
 */
public class BiggerConfig {
    /**
     * The builder has to exist before the static block runs, because field initializers run in
     * source order ahead of that block; the options are defined on it there.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    /**
     * SPEC is built only after pop so every option lands under the pushed category; BiggerMod
     * registers this spec, which keeps the values readable only after the config loads.
     */
    public static final ModConfigSpec SPEC;

    /**
     * 配置选项：最大堆叠大小
     * 
     * 默认值为 420000
     */
    public static final ModConfigSpec.IntValue MAX_STACK_SIZE;

    /**
     * 配置选项：是否启用 GUI 配置
     * 
     * 默认值为 true
     */
    public static final ModConfigSpec.BooleanValue ENABLE_GUI;

    /**
     * 配置选项：是否启用命令支持
     * 
     * 默认值为 true
     */
    public static final ModConfigSpec.BooleanValue ENABLE_COMMANDS;

    // 配置初始化块
    // 静态代码块会在类加载时执行
    static {
        // 设置配置类别
        BUILDER.push("Bigger Inventory Config");

        // 定义最大堆叠大小配置项
        // 使用 defineInRange 确保值在 1 到 2147483647 之间
        // 第二个参数是默认值，第三和第四个参数定义最小值和最大值
        MAX_STACK_SIZE = BUILDER
            .comment("Maximum stack size for inventory slots (default: 420000)")
            .defineInRange(
                "maxStackSize",
                420000, // 默认值
                1,      // 最小值
                Integer.MAX_VALUE // 最大值 (2147483647)
            );

        // 定义 GUI 配置开关
        ENABLE_GUI = BUILDER
            .comment("Enable GUI configuration screen")
            .define("enableGui", true); // 默认值为 true

        // 定义命令支持开关
        ENABLE_COMMANDS = BUILDER
            .comment("Enable command support")
            .define("enableCommands", true); // 默认值为 true

        // 恢复到之前的配置类别
        BUILDER.pop();

        // 构建配置规范
        SPEC = BUILDER.build();
    }
}
