/*
 * Parses, sizes and writes a protobuf message with two repeated fields: field 1 holds
 * InstantWrapper messages in items, and field 5 holds integers in values, which are written in
 * packed form. The parsing constructor fills both lists, sends unrecognized tags into
 * unknownFields, and then wraps both lists as unmodifiable. a() computes and caches the encoded
 * size and the packed payload length. f() relies on that cache when writing, so sizing must happen
 * before writing.
 */
package messages;

import P8.b0_2;

import j8.o_2;
import j8.r_2;

import model.MessageParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IntListMessage extends o_2 {
    public static final MessageParser PARSER = new MessageParser(27);
    public static final IntListMessage DEFAULT_INSTANCE = new IntListMessage();

    /**
     * -1 marks each memo as not yet computed; a() fills the two sizes and c() fills the init flag.
     */
    public int memoizedSerializedSize = -1;
    public int memoizedPackedSize = -1;
    public byte memoizedIsInitialized = -1;
    public final j8.e_2 unknownFields;
    public List items;
    public List values;

    static {
        // The no-argument constructor sets only unknownFields, so the shared default instance gets
        // its empty lists here.
        DEFAULT_INSTANCE.items = Collections.emptyList();
        DEFAULT_INSTANCE.values = Collections.emptyList();
    }

    public IntListMessage() {
        this.unknownFields = j8.e_2.a;
    }

    public IntListMessage(j8.f_2 input, j8.h_2 extensionRegistry) {
        try {
            // Both lists start as the shared immutable empty list. Bit 1 of mutableBits records
            // that items now has its own ArrayList, and bit 2 does the same for values, so each
            // copy is made once, on the first element.
            List list = Collections.EMPTY_LIST;
            this.items = list;
            this.values = list;
            j8.d_2 unknownFieldSetBuilder = new j8.d_2();
            b0_2 codedOutputStream = b0_2.r(unknownFieldSetBuilder, 1);
            boolean done = false;
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.n();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is (1 << 3) | 2, meaning field 1, length-delimited.
                            case 10:
                                if ((mutableBits & 1) != 1) {
                                    this.items = new ArrayList();
                                    mutableBits |= 1;
                                }
                                this.items.add(input.g(InstantWrapper.PARSER, extensionRegistry));
                                break;
                            // Tag 40 is (5 << 3) | 0, one value of field 5 per tag, while tag 42
                            // is (5 << 3) | 2, the same field as one length-delimited run; both
                            // forms add to the same list.
                            case 40:
                                if ((mutableBits & 2) != 2) {
                                    this.values = new ArrayList();
                                    mutableBits |= 2;
                                }
                                this.values.add(Integer.valueOf(input.k()));
                                break;
                            case 42:
                                // Packed encoding of the same repeated int field
                                int oldLimit = input.d(input.k());
                                // A fresh list is made only when input.b() is positive, so an
                                // empty packed run keeps the shared empty list. The value from
                                // input.d is handed back to input.c after the loop.
                                if ((mutableBits & 2) != 2 && input.b() > 0) {
                                    this.values = new ArrayList();
                                    mutableBits |= 2;
                                }
                                while (input.b() > 0) {
                                    this.values.add(Integer.valueOf(input.k()));
                                }
                                input.c(oldLimit);
                                break;
                            default:
                                // Any other tag goes to input.q along with the stream that feeds
                                // unknownFields, and a false result ends the loop.
                                if (!input.q(tag, codedOutputStream)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    } catch (r_2 e) {
                        // The partly built message is stored on the exception, and any IOException
                        // becomes an r_2 with the same message, so callers see one exception type.
                        e.a = this;
                        throw e;
                    } catch (IOException ioException) {
                        r_2 builderException = new r_2(ioException.getMessage());
                        builderException.a = this;
                        throw builderException;
                    }
                } catch (Throwable failure) {
                    // On failure the lists are still wrapped and unknownFields is still assigned
                    // before the original throwable goes on. The finally block sets the final
                    // field even if codedOutputStream.k() throws.
                    if ((mutableBits & 1) == 1) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    if ((mutableBits & 2) == 2) {
                        this.values = Collections.unmodifiableList(this.values);
                    }
                    try {
                        codedOutputStream.k();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = unknownFieldSetBuilder.c();
                    }
                    throw failure;
                }
            }
            if ((mutableBits & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }
            if ((mutableBits & 2) == 2) {
                this.values = Collections.unmodifiableList(this.values);
            }
            try {
                codedOutputStream.k();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldSetBuilder.c();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public IntListMessage(ComposeModifierModel builder) {
        this.unknownFields = builder.unknownFields;
    }

    @Override // j8.o_2, j8.b_2
    public final int a() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        // Example: for values 1 and 300, dataSize is b0_2.d(1) + b0_2.d(300). Because values is
        // non-empty, 1 is added for tag 42, which fits in one varint byte, and b0_2.d(dataSize) is
        // added for the length that f writes. With no values neither is added, which matches f.
        int size = 0;
        for (int i = 0; i < this.items.size(); i++) {
            size += b0_2.e(1, (j8.b_2) this.items.get(i));
        }
        int dataSize = 0;
        for (int i = 0; i < this.values.size(); i++) {
            dataSize += b0_2.d(((Integer) this.values.get(i)).intValue());
        }
        int total = size + dataSize;
        if (!this.values.isEmpty()) {
            total = total + 1 + b0_2.d(dataSize);
        }
        this.memoizedPackedSize = dataSize;
        int serializedSize = this.unknownFields.size() + total;
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override // j8.o_2, j8.q_2
    public final boolean c() {
        // On the first call -1 becomes 1 and the method returns true; a stored 0 would return
        // false, but nothing here stores 0.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != 1) {
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        return true;
    }

    @Override // j8.j_2, j8.b_2
    public final j8.j_2 d() {
        return ComposeModifierModel.newBuilder();
    }

    @Override // j8.o_2, j8.j_2, j8.b_2
    public final j8.j_2 e() {
        ComposeModifierModel builder = ComposeModifierModel.newBuilder();
        builder.k(this);
        return builder;
    }

    @Override // j8.o_2, j8.j_2, j8.b_2
    public final void f(b0_2 output) {
        // a() must run first because it sets memoizedPackedSize, which would otherwise still be -1
        // when written as the packed length.
        a();
        for (int i = 0; i < this.items.size(); i++) {
            output.x(1, (j8.b_2) this.items.get(i));
        }
        if (this.values.size() > 0) {
            output.E(42);
            output.E(this.memoizedPackedSize);
        }
        // The values follow the single tag 42 and its length with no per-value tag, and an empty
        // list writes nothing.
        for (int i = 0; i < this.values.size(); i++) {
            output.w(((Integer) this.values.get(i)).intValue());
        }
        output.A(this.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the throwable is thrown unchanged whatever
        // its class. The RuntimeException return type only lets callers write throw, which the
        // constructor uses to let checked exceptions escape.
        throw (T) thrown;
    }
}
