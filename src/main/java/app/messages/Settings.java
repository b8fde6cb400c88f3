/*
 * Holds an optional count and an optional PaletteB detail, which it parses, sizes and writes under
 * the bits in bitField_. c() passes only when both fields are set and the detail passes its own
 * check. Builder kind 2 builds and merges this message, and d() and e() return such a builder
 * seeded with the default detail. As in Container, a() and c() cache into fields that are never
 * reset, and a parse failure attaches the partial message to the thrown j8.r_2.
 */
package app.messages;

import java.io.IOException;

public final class Settings extends j8.o_2 {
    public static final MessageParser PARSER = new MessageParser(1);
    public static final Settings DEFAULT_INSTANCE = new Settings();
    /**
     * Bit 1 marks count as set and bit 2 marks detail as set. Instances from the parsing
     * constructor hold 0 and PaletteB.DEFAULT_INSTANCE for fields that are unset.
     */
    public int bitField_;
    public int count_;
    public PaletteB detail_;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public final j8.e_2 unknownFields;

    static {
        DEFAULT_INSTANCE.count_ = 0;
        DEFAULT_INSTANCE.detail_ = PaletteB.DEFAULT_INSTANCE;
    }

    public Settings() {
        this.unknownFields = j8.e_2.a;
    }

    /**
     * Only takes over the builder's a field; buildSettings assigns count_, detail_ and bitField_
     * afterwards.
     */
    public Settings(Builder builder) {
        this.unknownFields = builder.a;
    }

    public Settings(j8.f_2 input, j8.h_2 registry) throws j8.r_2 {
        this.count_ = 0;
        this.detail_ = PaletteB.DEFAULT_INSTANCE;
        j8.d_2 unknownOutput = new j8.d_2();
        P8.b0_2 unknownStream = P8.b0_2.r(unknownOutput, 1);
        boolean done = false;

        try {
            while (!done) {
                int tag = input.n();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField_ |= 1;
                    this.count_ = input.k();
                } else if (tag == 18) {
                    PaletteBBuilder detailBuilder;
                    // A repeated tag 18 merges the new detail into the one already read instead of
                    // replacing it; the first occurrence is kept as parsed.
                    if ((this.bitField_ & 2) == 2) {
                        detailBuilder = PaletteBBuilder.newBuilder();
                        detailBuilder.mergePaletteB(this.detail_);
                    } else {
                        detailBuilder = null;
                    }

                    PaletteB parsedDetail = (PaletteB) input.g(PaletteB.PARSER, registry);
                    this.detail_ = parsedDetail;
                    if (detailBuilder != null) {
                        detailBuilder.mergePaletteB(parsedDetail);
                        this.detail_ = detailBuilder.buildPaletteB();
                    }

                    this.bitField_ |= 2;
                } else if (!input.q(tag, unknownStream)) {
                    done = true;
                }
            }
        } catch (j8.r_2 e) {
            // Builder.f reads this partial message from e.a and merges it before the exception
            // propagates.
            e.a = this;
            throw e;
        } catch (IOException e) {
            j8.r_2 wrapped = new j8.r_2(e.getMessage());
            wrapped.a = this;
            throw wrapped;
        } finally {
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
        // Like Container.a(), this caches the size and adds the count and detail only when their
        // bits are set.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField_ & 1) == 1) {
                size = P8.b0_2.c(1, this.count_);
            }

            if ((this.bitField_ & 2) == 2) {
                size += P8.b0_2.e(2, this.detail_);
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
            int bits = this.bitField_;
            // Both bits must be set and the detail must pass its own c(). The result is cached in
            // memoizedIsInitialized as 1 or 0.
            if ((bits & 1) == 1 && (bits & 2) == 2) {
                if (this.detail_.c()) {
                    this.memoizedIsInitialized = (byte) 1;
                    return true;
                } else {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
            } else {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
    }

    @Override
    public final j8.j_2 d() {
        // value must start as the default detail, because mergeSettings and buildSettings cast it
        // to PaletteB.
        Builder builder = new Builder(2);
        builder.value = PaletteB.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final j8.j_2 e() {
        Builder builder = new Builder(2);
        builder.value = PaletteB.DEFAULT_INSTANCE;
        builder.mergeSettings(this);
        return builder;
    }

    @Override
    public final void f(P8.b0_2 output) {
        // Computes and caches the size before writing. The count goes first, then the detail, then
        // unknown fields, matching a().
        this.a();
        if ((this.bitField_ & 1) == 1) {
            output.v(1, this.count_);
        }

        if ((this.bitField_ & 2) == 2) {
            output.x(2, this.detail_);
        }

        output.A(this.unknownFields);
    }
}
