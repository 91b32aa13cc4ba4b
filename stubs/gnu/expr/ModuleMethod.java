// Working replacement of Kawa's gnu.expr.ModuleMethod, with only the members this app calls.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;
import java.util.Map;

/**
 * A procedure whose code lives in a ModuleBody, picked there by selector. numArgs packs the arity
 * as (max << 12) | min.
 */
public class ModuleMethod extends Procedure {
    /** High half of a match code that rejects an argument; the low bits give its position. */
    private static final int BAD_TYPE = 0xfff40000;

    public ModuleBody module;
    public int selector;
    private final Object name;
    private final int numArgs;
    private final Map<String, Object> properties = new HashMap<>();

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        int count = args.length;
        // Kawa marks "no upper limit" with a negative maximum, but here that maximum makes every
        // call fail this check.
        if (count < (numArgs & 0xfff) || count > (numArgs >> 12)) {
            throw new IllegalArgumentException("wrong number of arguments (" + count + ") to " + this);
        }
        CallContext ctx = CallContext.getInstance();
        int code;
        // Only counts 0, 1, 2 and 4 reach the module here, whereas Kawa's ModuleMethod also
        // dispatches three arguments and any count through match3 and matchN.
        switch (count) {
            case 0:
                code = module.match0(this, ctx);
                break;
            case 1:
                code = module.match1(this, args[0], ctx);
                break;
            case 2:
                code = module.match2(this, args[0], args[1], ctx);
                break;
            case 4:
                code = module.match4(this, args[0], args[1], args[2], args[3], ctx);
                break;
            default:
                code = ModuleBody.NO_MATCH;
        }
        if (code != 0) {
            int position = code & 0xffff;
            if ((code & 0xffff0000) == BAD_TYPE && position >= 1 && position <= count) {
                throw new WrongType(null, String.valueOf(name), position, args[position - 1]);
            }
            throw new IllegalArgumentException("no match (code " + code + ") for " + this + " with "
                    + count + " arguments");
        }
        switch (count) {
            case 0:
                return module.apply0(this);
            case 1:
                return module.apply1(this, args[0]);
            case 2:
                return module.apply2(this, args[0], args[1]);
            default:
                return module.apply4(this, args[0], args[1], args[2], args[3]);
        }
    }

    @Override
    public String toString() {
        return name == null ? "#<procedure>" : "#<procedure " + name + ">";
    }
}
