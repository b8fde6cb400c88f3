/*
 * Mutable view over a persistent map that remembers the last map it produced in map. build()
 * returns that instance while the node is unchanged; otherwise it wraps the current node and
 * ownership in a new PersistentHashMap. Lookups and remove filter by runtime type as the map does.
 */
package app.collect.persistent;

import runtime.MapValue;
import runtime.MapKey;

import hashmap.PersistentNode;
import hashmap.PersistentMapBase;
import hashmap.PersistentMapViewBase;
import mutability.MapBuilderCore;

public final class PersistentHashMapBuilder extends PersistentMapViewBase {
    /**
     * build() reads this field's node, so it must be non-null first; PersistentHashMap sets it
     * after constructing each builder.
     */
    public PersistentHashMap map;

    public PersistentHashMapBuilder(PersistentMapBase persistentMapBase) {
        super(persistentMapBase);
    }

    // Reuses the cached map unless the node changed since it was built.
    @Override
    public final PersistentHashMap build() {
        PersistentNode persistentNode = this.node;
        PersistentHashMap persistentHashMap = this.map;
        // The nodes are compared by identity, so an edit producing any new node yields a new map,
        // while repeated build() calls with no edits in between return the same instance.
        if (persistentNode != persistentHashMap.node) {
            // Puts a fresh MapBuilderCore in the inherited builder field before the new map takes
            // the current node.
            this.builder = new MapBuilderCore();
            persistentHashMap = new PersistentHashMap(this.node, this.ownership);
        }
        this.map = persistentHashMap;
        return persistentHashMap;
    }

    @Override
    public final boolean containsValue(Object obj) {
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
            return obj2;
        }
        return (MapValue) super.getOrDefault((MapKey) obj, (MapValue) obj2);
    }

    @Override
    public final Object remove(Object obj) {
        // A non-MapKey key returns null and leaves the map unchanged.
        if (!(obj instanceof MapKey)) {
            return null;
        }
        return (MapValue) super.remove((MapKey) obj);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof MapKey)) {
            return false;
        }
        return super.containsKey((MapKey) obj);
    }
}
