package me.goldze.mvvmhabit.base;

/**
 * Base of the data layer a BaseViewModel holds as its model.
 */
public class BaseModel {
    public BaseModel() {
    }
}
