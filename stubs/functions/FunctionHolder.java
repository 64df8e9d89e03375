// Stand-in for a Kotlin function reference holder: keeps the function object that its caller invokes.
package functions;

public class FunctionHolder {
    public final Object function;

    public FunctionHolder(Object function) {
        this.function = function;
    }
}
