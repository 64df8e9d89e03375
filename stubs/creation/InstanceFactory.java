// Stand-in for Gson ObjectConstructor: hands on to com.google.gson.internal.ObjectConstructor.
package creation;

import com.google.gson.internal.ObjectConstructor;

public interface InstanceFactory extends ObjectConstructor<Object> {
    @Override
    Object construct();
}
