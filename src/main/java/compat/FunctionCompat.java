package compat;

/**
 * 已弃用，新代码请直接使用 {@link functions.Function}
 */
@Deprecated
public class FunctionCompat extends functions.Function {

}
