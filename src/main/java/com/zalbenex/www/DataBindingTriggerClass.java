package com.zalbenex.www;

/**
 * 该类是为了触发 Databinding 框架的编译处理
 */
public class DataBindingTriggerClass {
}
