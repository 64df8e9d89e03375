// Stand-in for Kotlin's FunctionN: a function of any number of arguments.
package measurement;

public interface VarargFunction {
    Object invoke(Object[] args);
}
