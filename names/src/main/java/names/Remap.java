package names;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.MethodNode;

/**
 * Points compiled classes at the real library names: every class, method and field of a skeleton
 * (a class marked {@link Real}) is renamed to the name that its annotation gives.
 * A member's name may also say how the call is made where the real side has no member of that form:
 * {@code "=getX"} on a field reads it through the real getter getX(), and {@code "pkg/Binding#m"}
 * on a method calls the static pkg/Binding.m with the receiver, if any, as its first argument.
 * Usage: Remap SKELETON_CLASSES_DIR CLASSES_DIR CLASSPATH. Fails when a real name that an annotation gives
 * is not on CLASSPATH (the libraries' jars, path-separated) with the remapped descriptor, and when a
 * class still names a skeleton afterwards.
 */
public final class Remap extends Remapper {
    /**
     * Compared with each annotation's descriptor, such as Lnames/Real;.
     */
    private static final String REAL = Type.getDescriptor(Real.class);
    private final Map<String, String> classes = new HashMap<>();
    /**
     * Keys are owner.name plus descriptor for methods and owner.name for fields; values keep any
     * leading = or # form.
     */
    private final Map<String, String> members = new HashMap<>();
    /**
     * Direct supertypes, interfaces first, of skeletons and app classes, walked by find.
     */
    private final Map<String, List<String>> supers = new HashMap<>();
    /**
     * One space-separated record per annotated member, "skeleton realName descriptor kind", where
     * kind is static, member or field.
     */
    private final List<String> targets = new ArrayList<>();
    /**
     * Real owners that are interfaces, filled by check and read by Redirect to choose
     * INVOKEINTERFACE.
     */
    private final java.util.Set<String> interfaces = new HashSet<>();

    public static void main(String[] args) throws IOException {
        Remap remap = new Remap();
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            files.filter(f -> f.toString().endsWith(".class")).forEach(remap::readSkeleton);
        }
        try (Stream<Path> files = Files.walk(Paths.get(args[1]))) {
            files.filter(f -> f.toString().endsWith(".class")).forEach(remap::readSupers);
        }
        List<String> left = new ArrayList<>();
        // The null parent keeps the tool's own classpath out of the lookups, so only the given
        // entries answer.
        remap.check(new URLClassLoader(urls(args[2]), null), left);
        // Must follow check, since Redirect needs interfaces filled.
        try (Stream<Path> files = Files.walk(Paths.get(args[1]))) {
            files.filter(f -> f.toString().endsWith(".class")).forEach(f -> remap.rewrite(f, left));
        }
        // The files have already been rewritten when this throws.
        if (!left.isEmpty()) {
            throw new IllegalStateException("not in the libraries, or still named after remapping: " + left);
        }
    }

    /**
     * ASM stores annotation values as alternating names and values, so index 1 is the first
     * element's value. Returns null when no Real is present or the list is null.
     */
    private static String real(List<AnnotationNode> annotations) {
        if (annotations != null) {
            for (AnnotationNode a : annotations) {
                if (a.desc.equals(REAL)) {
                    return (String) a.values.get(1);
                }
            }
        }
        return null;
    }

    private void readSkeleton(Path file) {
        ClassNode node = new ClassNode();
        // SKIP_CODE is enough because only names, descriptors and annotations are read.
        new ClassReader(read(file)).accept(node, ClassReader.SKIP_CODE);
        // Real is looked for in invisibleAnnotations, so it must have class retention; a
        // runtime-visible copy would not be found.
        String real = real(node.invisibleAnnotations);
        // Classes without Real contribute nothing, members included.
        if (real == null) {
            return;
        }
        classes.put(node.name, real);
        List<String> up = new ArrayList<>(node.interfaces);
        up.add(node.superName);
        supers.put(node.name, up);
        for (MethodNode m : node.methods) {
            String name = real(m.invisibleAnnotations);
            if (name != null) {
                // The skeleton descriptor in the key keeps overloads apart and matches what the
                // app's call sites carry.
                members.put(node.name + '.' + m.name + m.desc, name);
                // For example, i0/o_2's h yields "i0/o_2 then
                // (Landroidx/compose/ui/Modifier;)Li0/o_2; member".
                targets.add(node.name + ' ' + name + ' ' + m.desc + ' ' + ((m.access & Opcodes.ACC_STATIC) != 0 ? "static" : "member"));
            }
        }
        for (FieldNode f : node.fields) {
            String name = real(f.invisibleAnnotations);
            if (name != null) {
                members.put(node.name + '.' + f.name, name);
                targets.add(node.name + ' ' + name + ' ' + f.desc + " field");
            }
        }
    }

    /** An app class's supertypes, so that its methods that override a skeleton's member take the real name too. */
    private void readSupers(Path file) {
        ClassReader reader = new ClassReader(read(file));
        List<String> up = new ArrayList<>(List.of(reader.getInterfaces()));
        if (reader.getSuperName() != null) {
            up.add(reader.getSuperName());
        }
        // putIfAbsent keeps a skeleton's entry if the same class also appears among the app
        // classes.
        supers.putIfAbsent(reader.getClassName(), up);
    }

    private void rewrite(Path file, List<String> left) {
        // Flags 0 recompute no frames or max stack. This works because each rewrite swaps an
        // instruction for a call with the same stack effect, so the old values stay valid.
        ClassWriter writer = new ClassWriter(0);
        // Redirect sees the original names first and hands its output to ClassRemapper, which
        // renames.
        new ClassReader(read(file)).accept(new Redirect(new ClassRemapper(writer, this)), 0);
        byte[] bytes = writer.toByteArray();
        // Re-reads the result with a map that returns null, so nothing is renamed and any name
        // still in classes is reported; the output is discarded.
        new ClassReader(bytes).accept(new ClassRemapper(new ClassWriter(0), new Remapper() {
            @Override
            public String map(String name) {
                if (classes.containsKey(name)) {
                    left.add(file.getFileName() + ": " + name);
                }
                return null;
            }
        }), 0);
        try {
            // Written even when the scan above found leftovers.
            Files.write(file, bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static URL[] urls(String classpath) throws IOException {
        List<URL> urls = new ArrayList<>();
        // Entries split on the platform path separator, and each becomes a file URL.
        for (String entry : classpath.split(File.pathSeparator)) {
            urls.add(Paths.get(entry).toUri().toURL());
        }
        return urls.toArray(new URL[0]);
    }

    /** Every annotated member must exist under its real name and remapped descriptor, declared or inherited. */
    private void check(ClassLoader libraries, List<String> missing) throws IOException {
        for (String target : targets) {
            String[] t = target.split(" ");
            String owner = classes.get(t[0]);
            // mapDesc turns skeleton types into real ones, and unknown names stay as they are.
            String descriptor = mapDesc(t[2]);
            String name = t[1];
            // A "=getX" field is checked as a no-arg method, so accent's J becomes
            // getPrimary-0d7_KjU()J on ColorScheme.
            if (name.startsWith("=")) {
                name = name.substring(1);
                descriptor = "()" + descriptor;
            } else if (name.contains("#")) {
                // The owner comes from before the #, not from classes, so the binding class need
                // not be a skeleton but must be on the classpath.
                owner = name.substring(0, name.indexOf('#'));
                name = name.substring(name.indexOf('#') + 1);
                // A member method gains its receiver first: m(I)V on skeleton x/S becomes
                // (Lx/S;I)V, then mapped. Static methods and fields keep the mapped descriptor.
                descriptor = t[2].startsWith("(") && !t[3].equals("static") ? mapDesc("(L" + t[0] + ";" + t[2].substring(1)) : descriptor;
            }
            if (!declares(libraries, owner, name, descriptor)) {
                missing.add(t[0] + " -> " + owner + "." + name + descriptor);
            }
        }
        // The set drops the duplicates that many-to-one mappings produce.
        for (String owner : new HashSet<>(classes.values())) {
            if (libraries.getResource(owner + ".class") == null) {
                missing.add(owner);
            } else if (isInterface(libraries, owner)) {
                interfaces.add(owner);
            }
        }
    }

    /**
     * Searches declared methods and fields, then interfaces, then the superclass, recursively. It
     * stops at a null owner or at a class absent from the jars.
     */
    private static boolean declares(ClassLoader libraries, String owner, String name, String descriptor) throws IOException {
        if (owner == null) {
            return false;
        }
        try (InputStream in = libraries.getResourceAsStream(owner + ".class")) {
            if (in == null) {
                return false;
            }
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
            for (MethodNode m : node.methods) {
                // Private and package-private members do not count.
                if (m.name.equals(name) && m.desc.equals(descriptor) && (m.access & ACCESSIBLE) != 0) {
                    return true;
                }
            }
            for (FieldNode f : node.fields) {
                if (f.name.equals(name) && f.desc.equals(descriptor) && (f.access & ACCESSIBLE) != 0) {
                    return true;
                }
            }
            for (String up : node.interfaces) {
                if (declares(libraries, up, name, descriptor)) {
                    return true;
                }
            }
            return declares(libraries, node.superName, name, descriptor);
        }
    }

    private static final int ACCESSIBLE = Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED;

    private static boolean isInterface(ClassLoader libraries, String owner) throws IOException {
        try (InputStream in = libraries.getResourceAsStream(owner + ".class")) {
            return (new ClassReader(in).getAccess() & Opcodes.ACC_INTERFACE) != 0;
        }
    }

    /** Turns the calls that a "=getter" or "Binding#method" name describes into those calls, before the renaming. */
    private final class Redirect extends ClassVisitor {
        Redirect(ClassVisitor next) {
            super(Opcodes.ASM9, next);
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
            return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, name, descriptor, signature, exceptions)) {
                @Override
                public void visitFieldInsn(int opcode, String owner, String field, String fieldDescriptor) {
                    // '.' + field matches the field key form, found on the instruction's owner or
                    // its supertypes.
                    String real = find(owner, '.' + field);
                    // Only reads of "=" fields change; writes and plain fields pass through to be
                    // renamed.
                    if (real != null && real.startsWith("=") && (opcode == Opcodes.GETFIELD || opcode == Opcodes.GETSTATIC)) {
                        boolean instance = opcode == Opcodes.GETFIELD;
                        // classes.get gives null for a non-skeleton owner, which interfaces never
                        // contains.
                        boolean itf = instance && interfaces.contains(classes.get(owner));
                        // The placeholder call owner.field$get keeps the skeleton owner.
                        // ClassRemapper then renames the owner, and mapMethodName turns the name
                        // into the getter, e.g. ColorPalette.accent$get()J into
                        // ColorScheme.getPrimary-0d7_KjU()J.
                        super.visitMethodInsn(instance ? (itf ? Opcodes.INVOKEINTERFACE : Opcodes.INVOKEVIRTUAL) : Opcodes.INVOKESTATIC,
                                owner, field + "$get", "()" + fieldDescriptor, itf);
                    } else {
                        super.visitFieldInsn(opcode, owner, field, fieldDescriptor);
                    }
                }

                @Override
                public void visitMethodInsn(int opcode, String owner, String method, String methodDescriptor, boolean itf) {
                    String real = find(owner, '.' + method + methodDescriptor);
                    if (real != null && real.contains("#")) {
                        // Static calls keep their descriptor. Otherwise the instruction owner's
                        // type goes first, so (I)V on x/S becomes (Lx/S;I)V and the stack stays as
                        // it was.
                        String desc = opcode == Opcodes.INVOKESTATIC ? methodDescriptor : "(L" + owner + ";" + methodDescriptor.substring(1);
                        // The binding is called as a class method, hence itf false.
                        super.visitMethodInsn(Opcodes.INVOKESTATIC, real.substring(0, real.indexOf('#')), real.substring(real.indexOf('#') + 1), desc, false);
                    } else {
                        // Other calls pass through unchanged and are renamed downstream.
                        super.visitMethodInsn(opcode, owner, method, methodDescriptor, itf);
                    }
                }
            };
        }
    }

    private static byte[] read(Path file) {
        try {
            return Files.readAllBytes(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The member's real name, looked up on the skeleton that the code names and on its skeleton supertypes. */
    private String find(String owner, String key) {
        // A direct hit comes first. Otherwise supertypes are tried depth-first in list order, the
        // first match wins, and later iterations do nothing.
        String name = members.get(owner + key);
        for (String up : supers.getOrDefault(owner, List.of())) {
            if (name == null) {
                name = find(up, key);
            }
        }
        return name;
    }

    @Override
    public String map(String name) {
        return classes.get(name);
    }

    @Override
    public String mapMethodName(String owner, String name, String descriptor) {
        // "$get" is four characters; a no-arg $get call names the field whose "=" getter it stands
        // for.
        if (name.endsWith("$get") && descriptor.startsWith("()")) {
            String getter = find(owner, '.' + name.substring(0, name.length() - 4));
            if (getter != null && getter.startsWith("=")) {
                return getter.substring(1);
            }
        }
        // Also reached for methods that app classes declare, so an override of a skeleton method
        // takes the real name through supers.
        String real = find(owner, '.' + name + descriptor);
        // # targets keep their name because Redirect already moved those calls.
        return real == null || real.contains("#") ? name : real;
    }

    @Override
    public String mapFieldName(String owner, String name, String descriptor) {
        // Plain fields take the real name in place of the skeleton's.
        String real = find(owner, '.' + name);
        return real == null ? name : real;
    }
}
