package com.zalbenex.www.utils;

/**
 * 权限检查器：ResourceCenterFragment 只声明了这个字段，没有调用它的任何方法
 */
public class PermissionsChecker {
}
