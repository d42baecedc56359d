package compat;

import intrinsics.IntrinsicsBase;

/**
 * 已弃用，新代码请直接使用 {@link IntrinsicsBase}
 */
@Deprecated
public class LegacyIntrinsics extends IntrinsicsBase {

}
