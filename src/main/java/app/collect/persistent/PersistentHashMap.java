/*
 * Immutable hash map over a PersistentNode tree plus an int, whose lookups check the runtime type
 * of keys and values before delegating to PersistentMapBase. Changes go through a
 * PersistentHashMapBuilder obtained from builder() or getEntries(). Each builder gets this map as
 * its cached result, so building without edits hands back this same instance.
 */
package app.collect.persistent;

import runtime.MapValue;
import runtime.MapKey;
import runtime.CompositionScope;

import hashmap.PersistentNode;
import hashmap.PersistentMapBase;
import hashmap.PersistentMapViewBase;

import immutable.EntrySetView;

import java.util.Map;

public final class PersistentHashMap extends PersistentMapBase implements CompositionScope {
    /**
     * Shared empty map over PersistentNode.EMPTY with 0 as the int.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(PersistentNode.EMPTY, 0);

    public PersistentHashMap(PersistentNode persistentNode, int i) {
        super(persistentNode, i);
    }

    @Override
    public final PersistentMapViewBase builder() {
        PersistentHashMapBuilder persistentHashMapBuilder = new PersistentHashMapBuilder(this);
        // Must be set before build(), which reads this field's node and would fail on null.
        persistentHashMapBuilder.map = this;
        return persistentHashMapBuilder;
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Non-MapValue arguments are filtered out first, so the cast below cannot throw
        // ClassCastException; they are reported absent.
        if (!(obj instanceof MapValue)) {
            return false;
        }
        return super.containsValue((MapValue) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof MapKey)) {
            return null;
        }
        return (MapValue) super.get((MapKey) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof MapKey)) {
            // A non-MapKey key returns the caller's default without consulting the map.
            return obj2;
        }
        return (MapValue) super.getOrDefault((MapKey) obj, (MapValue) obj2);
    }

    @Override
    public final EntrySetView getEntries() {
        PersistentHashMapBuilder persistentHashMapBuilder = new PersistentHashMapBuilder(this);
        persistentHashMapBuilder.map = this;
        return persistentHashMapBuilder;
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof MapKey)) {
            return false;
        }
        return super.containsKey((MapKey) obj);
    }
}
