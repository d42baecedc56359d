package intrinsics;

public class IntrinsicsBase {

}
