package functions;

public class Function {

}
