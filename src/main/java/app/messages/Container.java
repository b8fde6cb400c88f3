/*
 * Holds an optional count and a repeated list of Settings, with parsing, sizing, a completeness
 * check and writing that all use the same field order. Instances come from the parsing constructor
 * or from Builder.buildContainer, and d() and e() return a kind-0 Builder that is empty or
 * pre-filled with this message. a() and c() cache their answers in the memoized fields, and f
 * calls a() before writing.
 */
package app.messages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Container extends j8.o_2 {
    public static final MessageParser PARSER = new MessageParser(0);
    public static final Container DEFAULT_INSTANCE = new Container();
    public int bitField_;
    public int count_;
    public List items_;
    /**
     * A value of -1 means not yet computed; c() then stores 1 or 0 and answers from that on later
     * calls.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public final j8.e_2 unknownFields;

    static {
        DEFAULT_INSTANCE.count_ = 0;
        DEFAULT_INSTANCE.items_ = Collections.emptyList();
    }

    public Container() {
        this.unknownFields = j8.e_2.a;
    }

    /**
     * Only takes over the builder's a field; buildContainer assigns the other fields afterwards.
     */
    public Container(Builder builder) {
        this.unknownFields = builder.a;
    }

    public Container(j8.f_2 input, j8.h_2 registry) throws j8.r_2 {
        this.count_ = 0;
        this.items_ = Collections.emptyList();
        j8.d_2 unknownOutput = new j8.d_2();
        P8.b0_2 unknownStream = P8.b0_2.r(unknownOutput, 1);
        boolean done = false;
        // Bit 2 records that items_ has been replaced by a fresh ArrayList. Only the first tag 18
        // allocates, and the finally uses the bit to decide whether to freeze the list.
        int mutableBits = 0;

        try {
            while (!done) {
                int tag = input.n();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField_ |= 1;
                    this.count_ = input.k();
                } else if (tag == 18) {
                    if ((mutableBits & 2) != 2) {
                        this.items_ = new ArrayList();
                        mutableBits = 2;
                    }

                    this.items_.add(input.g(Settings.PARSER, registry));
                } else if (!input.q(tag, unknownStream)) {
                    done = true;
                }
            }
        } catch (j8.r_2 e) {
            // Attaching this as the partial message lets Builder.f merge what was read before the
            // failure. The finally still runs first, freezing items_ and assigning unknownFields.
            e.a = this;
            throw e;
        } catch (IOException e) {
            j8.r_2 wrapped = new j8.r_2(e.getMessage());
            wrapped.a = this;
            throw wrapped;
        } finally {
            if ((mutableBits & 2) == 2) {
                this.items_ = Collections.unmodifiableList(this.items_);
            }

            // The inner finally assigns unknownFields on every path, even when k() throws.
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
        // The cache is never reset here, so changes made to the public fields after the first call
        // are not reflected.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            if ((this.bitField_ & 1) == 1) {
                size = P8.b0_2.c(1, this.count_);
            } else {
                size = 0;
            }

            for (int i = 0; i < this.items_.size(); ++i) {
                size += P8.b0_2.e(2, (j8.b_2) this.items_.get(i));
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
        } else if ((this.bitField_ & 1) == 1) {
            for (int i = 0; i < this.items_.size(); ++i) {
                if (!((Settings) this.items_.get(i)).c()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            }

            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    @Override
    public final j8.j_2 d() {
        Builder builder = new Builder(0);
        builder.value = Collections.emptyList();
        return builder;
    }

    @Override
    public final j8.j_2 e() {
        Builder builder = new Builder(0);
        builder.value = Collections.emptyList();
        builder.mergeContainer(this);
        return builder;
    }

    @Override
    public final void f(P8.b0_2 output) {
        // Fills the size cache before writing. The write order matches a(): count, then items,
        // then unknown fields.
        this.a();
        if ((this.bitField_ & 1) == 1) {
            output.v(1, this.count_);
        }

        for (int i = 0; i < this.items_.size(); ++i) {
            output.x(2, (j8.b_2) this.items_.get(i));
        }

        output.A(this.unknownFields);
    }
}
