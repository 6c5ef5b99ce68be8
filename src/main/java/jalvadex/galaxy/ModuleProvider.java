/*
 * Supplies ModuleRegistry with a new list holding a PrimaryModule and then a SecondaryModule on
 * every call; no instance is shared between calls.
 */
package jalvadex.galaxy;

import java.util.ArrayList;
import java.util.List;

import jalvadex.module.ModuleRegistry;
import jalvadex.module.PrimaryModule;
import jalvadex.module.SecondaryModule;

public class ModuleProvider implements ModuleRegistry.ModuleSource {
    @Override
    public List getModules() {
        List modules = new ArrayList();
        modules.add(new PrimaryModule());
        modules.add(new SecondaryModule());
        return modules;
    }
}
