/*
 * Accumulates the fields of three message types (Container, ValueList and Settings) in one mutable
 * builder. The kind value is fixed at construction and picks the branch that every clone, parse,
 * merge and build call takes. The fields bitField, value and count change meaning with the kind:
 * value holds the item list for kinds 0 and 1 and a PaletteB otherwise, and the bits mark either a
 * field as set or the list as owned by this builder. Data comes in through f, g or the merge
 * methods and goes out through d or the build methods.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Builder extends j8.j_2 implements j8.v_2 {
    /**
     * Bit meanings depend on kind. For Container, bit 1 means count is set and bit 2 means value
     * is an ArrayList this builder created. For ValueList, bit 1 means the list is owned and bit 2
     * means count is set. For Settings, bit 1 means count is set and bit 2 means detail is set.
     */
    public int bitField;
    /**
     * The constructor leaves this null. Before any merge or build, it must hold a List for kinds 0
     * and 1 and a PaletteB for other kinds, because those methods cast it. create() and the
     * messages' d() and e() set it.
     */
    public Object value;
    public int count;
    // 0 builds a Container, 1 a ValueList, anything else a Settings
    public final int kind;

    public Builder(int kind) {
        this.kind = kind;
    }

    /**
     * Starts with an empty list that this builder does not own, so the first append copies it. The
     * count of -1 reaches a built message, but bit 2 stays clear, so the message's count bit is
     * not set.
     */
    public static Builder create() {
        Builder builder = new Builder(1);
        builder.value = Collections.emptyList();
        builder.count = -1;
        return builder;
    }

    @Override
    public final Object clone() {
        // Each branch builds a snapshot and merges it into a fresh builder. For list kinds the
        // build freezes this builder's list, so both builders then share one read-only list and
        // each copies it before its next append. Any kind other than 0 or 1 clones into kind 2.
        switch (this.kind) {
            case 0: { // Container
                Builder copy = new Builder(0);
                copy.value = Collections.emptyList();
                copy.mergeContainer(this.buildContainer());
                return copy;
            }
            case 1: { // ValueList
                Builder copy = create();
                copy.mergeValueList(this.buildValueList());
                return copy;
            }
            default: { // Settings
                Builder copy = new Builder(2);
                copy.value = PaletteB.DEFAULT_INSTANCE;
                copy.mergeSettings(this.buildSettings());
                return copy;
            }
        }
    }

    @Override
    public final j8.b_2 d() {
        // Throws K6.t_2 when the built message's c() is false. For Container that means count is
        // unset or an item fails its own check. For Settings it means count or detail is unset or
        // the detail fails its own check.
        switch (this.kind) {
            case 0: { // Container
                Container container = this.buildContainer();
                if (!container.c()) {
                    throw new K6.t_2();
                }
                return container;
            }
            case 1: { // ValueList
                ValueList valueList = this.buildValueList();
                if (!valueList.c()) {
                    throw new K6.t_2();
                }
                return valueList;
            }
            default: { // Settings
                Settings settings = this.buildSettings();
                if (!settings.c()) {
                    throw new K6.t_2();
                }
                return settings;
            }
        }
    }

    @Override
    public final j8.j_2 f(j8.f_2 input, j8.h_2 registry) throws j8.r_2 {
        // On a parse failure, the exception's a field carries the message read so far. The finally
        // merges it into this builder before the exception leaves, so fields decoded before the
        // error are kept. On success, partial stays null and only parsed is merged.
        switch (this.kind) {
            case 0: { // Container
                Container partial = null;
                Container parsed;
                try {
                    parsed = (Container) Container.PARSER.a(input, registry);
                } catch (j8.r_2 e) {
                    partial = (Container) e.a;
                    throw e;
                } finally {
                    if (partial != null) {
                        this.mergeContainer(partial);
                    }
                }

                this.mergeContainer(parsed);
                return this;
            }
            case 1: { // ValueList
                ValueList partial = null;
                ValueList parsed;
                try {
                    parsed = new ValueList(input, registry);
                } catch (j8.r_2 e) {
                    partial = (ValueList) e.a;
                    throw e;
                } finally {
                    if (partial != null) {
                        this.mergeValueList(partial);
                    }
                }

                this.mergeValueList(parsed);
                return this;
            }
            default: { // Settings
                Settings partial = null;
                Settings parsed;
                try {
                    parsed = new Settings(input, registry);
                } catch (j8.r_2 e) {
                    partial = (Settings) e.a;
                    throw e;
                } finally {
                    if (partial != null) {
                        this.mergeSettings(partial);
                    }
                }

                this.mergeSettings(parsed);
                return this;
            }
        }
    }

    @Override
    public final j8.j_2 g(j8.o_2 message) {
        // The cast throws ClassCastException when message is not the type that matches kind.
        switch (this.kind) {
            case 0: // Container
                this.mergeContainer((Container) message);
                return this;
            case 1: // ValueList
                this.mergeValueList((ValueList) message);
                return this;
            default: // Settings
                this.mergeSettings((Settings) message);
                return this;
        }
    }

    public Settings buildSettings() {
        Settings result = new Settings(this);
        // Copies bits 1 and 2 unchanged. For example, bitField 2 gives toBits 0 and then 2. count
        // and value are copied even when their bits are clear.
        int fromBits = this.bitField;
        int toBits = 1;
        if ((fromBits & 1) != 1) {
            toBits = 0;
        }

        result.count_ = this.count;
        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }

        result.detail_ = (PaletteB) this.value;
        result.bitField_ = toBits;
        return result;
    }

    public Container buildContainer() {
        Container result = new Container(this);
        int fromBits = this.bitField;
        int toBits = 1;
        if ((fromBits & 1) != 1) {
            toBits = 0;
        }

        result.count_ = this.count;
        // Builder bit 2 (ownership) never reaches the message. The list is wrapped read-only and
        // ownership dropped, so a later merge copies before appending instead of changing the
        // built message's items.
        if ((fromBits & 2) == 2) {
            this.value = Collections.unmodifiableList((List) this.value);
            this.bitField &= ~2;
        }

        result.items_ = (List) this.value;
        result.bitField_ = toBits;
        return result;
    }

    public ValueList buildValueList() {
        ValueList result = new ValueList(this);
        int fromBits = this.bitField;
        // The message's bit 1 comes from builder bit 2. For example, bitField 3 freezes the list,
        // leaves bitField at 2 and gives bitField_ 1.
        if ((fromBits & 1) == 1) {
            this.value = Collections.unmodifiableList((List) this.value);
            this.bitField &= ~1;
        }

        result.items_ = (List) this.value;
        int toBits = (fromBits & 2) == 2 ? 1 : 0;
        result.count_ = this.count;
        result.bitField_ = toBits;
        return result;
    }

    public void mergeSettings(Settings other) {
        // Identity check against the shared default; merging it changes nothing, not even the a
        // field.
        if (other == Settings.DEFAULT_INSTANCE) {
            return;
        }

        int otherBits = other.bitField_;
        if ((otherBits & 1) == 1) {
            int otherCount = other.count_;
            this.bitField |= 1;
            this.count = otherCount;
        }

        if ((otherBits & 2) == 2) {
            PaletteB otherDetail = other.detail_;
            PaletteB current;
            // The two details are merged field by field only when this builder already holds a
            // non-default detail. Otherwise the incoming detail replaces the current one by
            // reference.
            if ((this.bitField & 2) == 2 && (current = (PaletteB) this.value) != PaletteB.DEFAULT_INSTANCE) {
                PaletteBBuilder detailBuilder = PaletteBBuilder.newBuilder();
                detailBuilder.mergePaletteB(current);
                detailBuilder.mergePaletteB(otherDetail);
                this.value = detailBuilder.buildPaletteB();
            } else {
                this.value = otherDetail;
            }

            this.bitField |= 2;
        }

        this.a = this.a.d(other.unknownFields);
    }

    public void mergeContainer(Container other) {
        if (other == Container.DEFAULT_INSTANCE) {
            return;
        }

        if ((other.bitField_ & 1) == 1) {
            int otherCount = other.count_;
            this.bitField |= 1;
            this.count = otherCount;
        }

        // An empty current list is replaced by other's list by reference, and ownership is
        // cleared. A list this builder does not own is copied before appending. For example,
        // holding frozen [a] and merging [b, c] gives a new ArrayList [a, b, c] with bit 2 set.
        if (!other.items_.isEmpty()) {
            if (((List) this.value).isEmpty()) {
                this.value = other.items_;
                this.bitField &= ~2;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.value = new ArrayList((List) this.value);
                    this.bitField |= 2;
                }

                ((List) this.value).addAll(other.items_);
            }
        }

        this.a = this.a.d(other.unknownFields);
    }

    public void mergeValueList(ValueList other) {
        if (other == ValueList.DEFAULT_INSTANCE) {
            return;
        }

        // Follows the same adopt-or-copy-then-append rule as mergeContainer, but tracks ownership
        // in bit 1.
        if (!other.items_.isEmpty()) {
            if (((List) this.value).isEmpty()) {
                this.value = other.items_;
                this.bitField &= ~1;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.value = new ArrayList((List) this.value);
                    this.bitField |= 1;
                }

                ((List) this.value).addAll(other.items_);
            }
        }

        // For this kind, a set count is recorded in bit 2, which buildValueList maps back to the
        // message's bit 1.
        if ((other.bitField_ & 1) == 1) {
            int otherCount = other.count_;
            this.bitField |= 2;
            this.count = otherCount;
        }

        this.a = this.a.d(other.unknownFields);
    }
}
