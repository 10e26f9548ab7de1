package com.yourname.bigger.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.yourname.bigger.config.BiggerConfig;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

/**
 * Bigger Mod 的配置命令
 * 
 * 提供以下子命令：
 * - /bigger set <size> - 设置最大堆叠大小
 * - /bigger get - 获取当前最大堆叠大小
 * - /bigger reset - 重置为默认值
 */
public class BiggerCommand {
    /**
     * 注册命令
     * 
     * @param dispatcher 命令分发器
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // 检查是否启用命令功能
        if (!BiggerConfig.ENABLE_COMMANDS.get()) {
            // Returning skips the whole /bigger tree, so with enableCommands false not even get is
            // available; the check runs once per registration, and flipping the value needs a
            // re-registration to take effect.
            return;
        }

        // 构建命令树
        dispatcher.register(
            Commands.literal("bigger")
                // 只有 OP 权限 (游戏主、管理员、OP) 可以使用命令
                .requires(source -> source.hasPermission(2))

                // /bigger set <size> - 设置最大堆叠大小
                .then(Commands.literal("set")
                    .then(Commands.argument("size", IntegerArgumentType.integer(1, Integer.MAX_VALUE))
                        .executes(context -> setSize(
                            context.getSource(),
                            IntegerArgumentType.getInteger(context, "size")
                        ))
                    )
                )

                // /bigger get - 获取当前最大堆叠大小
                .then(Commands.literal("get")
                    .executes(context -> getSize(context.getSource()))
                )

                // /bigger reset - 重置为默认值
                .then(Commands.literal("reset")
                    .executes(context -> resetSize(context.getSource()))
                )
        );
    }

    /**
     * 设置最大堆叠大小
     * 
     * @param source 命令源
     * @param size 新的堆叠大小
     * @return 成功返回 1
     */
    private static int setSize(CommandSourceStack source, int size) {
        // Writes the value into the live config. The argument's lower bound of 1 matches
        // defineInRange, so a value the spec would reject never reaches set.
        BiggerConfig.MAX_STACK_SIZE.set(size);
        BiggerConfig.MAX_STACK_SIZE.save();

        // 发送成功消息给命令执行者
        source.sendSuccess(() ->
            Component.translatable("commands.bigger.set.success", size),
            true // 广播给所有管理员
        );

        // Brigadier treats the returned int as the command result; 1 reports one successful
        // execution.
        return 1;
    }

    /**
     * 获取当前最大堆叠大小
     * 
     * @param source 命令源
     * @return 成功返回 1
     */
    private static int getSize(CommandSourceStack source) {
        // 获取当前最大堆叠大小
        int size = BiggerConfig.MAX_STACK_SIZE.get();

        // 发送成功消息
        source.sendSuccess(() ->
            Component.translatable("commands.bigger.get.success", size),
            false // 只发送给执行者
        );

        // Read-only, so the message goes only to the caller, unlike set and reset, which also
        // notify other operators.
        return 1;
    }

    /**
     * 重置为默认值
     * 
     * @param source 命令源
     * @return 成功返回 1
     */
    private static int resetSize(CommandSourceStack source) {
        // getDefault returns the spec default of 420000, so reset gives the same result as /bigger
        // set 420000.
        BiggerConfig.MAX_STACK_SIZE.set(BiggerConfig.MAX_STACK_SIZE.getDefault());
        BiggerConfig.MAX_STACK_SIZE.save();

        // 发送成功消息给命令执行者
        source.sendSuccess(() ->
            Component.translatable("commands.bigger.reset.success"),
            true // 广播给所有管理员
        );

        // reset always reports success, even when the value already equals the default.
        return 1;
    }
}
