/*
 * Callback that BindingCommand.execute hands the event's argument to.
 */
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
