package me.goldze.mvvmhabit.binding.command;

/**
 * A command a binding adapter runs with the view event's argument.
 */
public class BindingCommand<T> {
    private final BindingConsumer<T> consumer;

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public void execute(T parameter) {
        consumer.call(parameter);
    }
}
