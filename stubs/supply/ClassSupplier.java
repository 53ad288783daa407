// Stand-in for a supplier that builds a class with its no-argument constructor (kind 1).
package supply;

import com.google.common.base.Supplier;

public final class ClassSupplier implements Supplier {
    public final Class<?> type;

    public ClassSupplier(int kind, Class<?> type) {
        this.type = type;
    }

    @Override
    public Object get() {
        try {
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
