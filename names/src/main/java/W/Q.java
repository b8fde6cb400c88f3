package W;

import names.Real;

/**
 * The class that R8 merged Composer.Empty's object into (with the snapshot mutation policies'
 * objects); the files use it only as the type of Composer.Empty, so Object.
 */
@Real("java/lang/Object")
public class Q {
}
