/*
 * Starts a new instance holding a copy of another Extras' map entries, EmptyExtras by default.
 */
package app.extras

class MutableExtras : Extras {
    constructor(initialExtras: Extras = EmptyExtras) : super() {
        map.putAll(initialExtras.map)
    }
}
