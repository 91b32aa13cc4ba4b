// Working replacement of Kawa's gnu.kawa.functions.GetNamedPart, with only the members this app calls.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** object:name, giving a procedure that calls the object's public method of that name. */
public class GetNamedPart {
    /** apply2(object, name): a procedure whose arguments are passed to the method by reflection. */
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            if (args.length != 2) {
                return super.applyN(args);
            }
            Object target = args[0];
            String name = args[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(Object[] methodArgs) throws Throwable {
                    return invoke(target, name, methodArgs);
                }

                @Override
                public String toString() {
                    return "#<procedure " + name + ">";
                }
            };
        }

        @Override
        public String toString() {
            return "#<procedure get-named-part>";
        }
    };

    private static Object invoke(Object target, String name, Object[] args) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
            // The first public method whose parameters accept the arguments as they stand wins,
            // whereas Kawa's GetNamedPart also resolves a field or static member of that name.
            if (method.getName().equals(name) && Invoke.accepts(method.getParameterTypes(), args)) {
                if (!Modifier.isPublic(method.getDeclaringClass().getModifiers())) {
                    method.setAccessible(true);
                }
                try {
                    return method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new IllegalArgumentException("no public method " + name + " taking " + args.length
                + " arguments in " + target.getClass().getName());
    }
}
