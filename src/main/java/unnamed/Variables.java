/*
 * Keeps variables keyed by name. Adding a name already present replaces the earlier entry, and an
 * unknown name finds null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The named variables of a layout.
 */
public class Variables {
    private final Map<String, Var> byName = new HashMap<>();

    public Var findVariable(String name) {
        return byName.get(name);
    }

    public void addVariable(Var variable) {
        byName.put(variable.name, variable);
    }
}
