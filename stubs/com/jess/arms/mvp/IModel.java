package com.jess.arms.mvp;

public interface IModel {
}
