package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' model contract.
 */
public interface IModel {
}
