package registry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps a map and a list under each registered name.
 */
public final class Registry {
    public final Map<String, Map> maps = new HashMap<>();
    public final Map<String, List> lists = new HashMap<>();

    public static void register(Registry registry, String name, Map map, List list) {
        registry.maps.put(name, map);
        registry.lists.put(name, list);
    }
}
