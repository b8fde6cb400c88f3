/*
 * Holds one repeated list of Item values plus unknown fields, which it parses, sizes and writes,
 * and it can be turned into a SetPreferences builder of kind 2. c() has no field to check and only
 * ever stores 1. Parsing follows Container's pattern: the list is allocated on the first matching
 * tag and frozen in the finally, and any j8.r_2 that escapes carries the partial message in its a
 * field.
 */
package app.messages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList extends j8.o_2 {
    public static final MessageParser PARSER = new MessageParser(23);
    public static final ItemList DEFAULT_INSTANCE = new ItemList();
    public byte memoizedIsInitialized = -1;
    public List items_;
    public int memoizedSerializedSize = -1;
    public final j8.e_2 unknownFields;

    static {
        DEFAULT_INSTANCE.items_ = Collections.emptyList();
    }

    public ItemList() {
        this.unknownFields = j8.e_2.a;
    }

    /**
     * Only copies the builder's a field; items_ is left for the caller to assign.
     */
    public ItemList(SetPreferences builder) {
        this.unknownFields = builder.a;
    }

    public ItemList(j8.f_2 input, j8.h_2 registry) throws j8.r_2 {
        this.items_ = Collections.emptyList();
        j8.d_2 unknownOutput = new j8.d_2();
        P8.b0_2 unknownStream = P8.b0_2.r(unknownOutput, 1);
        boolean done = false;
        // Guards allocation so that repeated tag 10 entries append to one list. Tag 0, or a false
        // result from q(), ends the loop.
        boolean itemsMutable = false;

        try {
            while (!done) {
                int tag = input.n();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    if (!itemsMutable) {
                        this.items_ = new ArrayList();
                        itemsMutable = true;
                    }

                    this.items_.add(input.g(Item.PARSER, registry));
                } else if (!input.q(tag, unknownStream)) {
                    done = true;
                }
            }
        } catch (j8.r_2 e) {
            // Builder-side code can recover the items read so far from e.a; the list is still
            // frozen by the finally.
            e.a = this;
            throw e;
        } catch (IOException e) {
            j8.r_2 wrapped = new j8.r_2(e.getMessage());
            wrapped.a = this;
            throw wrapped;
        } finally {
            if (itemsMutable) {
                this.items_ = Collections.unmodifiableList(this.items_);
            }

            try {
                unknownStream.k();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownOutput.c();
            }
        }
    }

    @Override
    public final int a() {
        // Uses the same -1 sentinel and never-reset cache as Container.a(). An empty list
        // contributes 0, leaving only the unknown fields' size.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            for (int i = 0; i < this.items_.size(); ++i) {
                size += P8.b0_2.e(1, (j8.b_2) this.items_.get(i));
            }

            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public final boolean c() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public final j8.j_2 d() {
        SetPreferences builder = new SetPreferences(2);
        builder.value = Collections.emptyList();
        return builder;
    }

    @Override
    public final j8.j_2 e() {
        SetPreferences builder = new SetPreferences(2);
        builder.value = Collections.emptyList();
        builder.mergeItemList(this);
        return builder;
    }

    @Override
    public final void f(P8.b0_2 output) {
        // Fills the size cache before writing the items in list order, then the unknown fields.
        this.a();

        for (int i = 0; i < this.items_.size(); ++i) {
            output.x(1, (j8.b_2) this.items_.get(i));
        }

        output.A(this.unknownFields);
    }

    /**
     * Gives the same result as e(), but typed as SetPreferences so callers need no cast.
     */
    public final SetPreferences toTypedBuilder() {
        SetPreferences builder = new SetPreferences(2);
        builder.value = Collections.emptyList();
        builder.mergeItemList(this);
        return builder;
    }
}
