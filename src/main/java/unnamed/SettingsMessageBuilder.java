/*
 * Builds a protocol-buffer SettingsMessage with three fields: name, version and a NestedMessage.
 * Values reach the builder by merging another SettingsMessage or by parsing wire input, and
 * buildPartial copies the present ones into a new message. bitField0 tracks presence with bit 1
 * for name, 2 for version and 4 for nested. The nested field lives either in nested_ or in the
 * nestedBuilder_ child, and creating the child clears nested_.
 */
package unnamed;

import java.io.Serializable;

public final class SettingsMessageBuilder extends GeneratedMessageBuilder {
    /**
     * Presence bits 1, 2 and 4 for name_, version_ and nested_; fields whose bit is clear keep
     * their defaults on build.
     */
    public int bitField0;
    public int version_;
    public NestedMessage nested_;
    public SingleFieldBuilder nestedBuilder_;
    /**
     * Starts as an empty String; after parsing it holds the object readBytes returns, and
     * buildPartial copies it without conversion.
     */
    public Serializable name_;

    public SettingsMessageBuilder() {
        this.name_ = "";
        int i = ProtoRuntime.VERSION;
    }

    public SettingsMessageBuilder(BuilderParent builderParent) {
        super(builderParent);
    }

    @Override
    public final FieldAccessorTable descriptorForType() {
        FieldAccessorTable fieldAccessorTable = SettingsProto.ACCESSOR_TABLE;
        // Accessors for SettingsMessage and this builder are set up on demand before the shared
        // table is returned.
        fieldAccessorTable.ensureFieldAccessorsInitialized(SettingsMessage.class, SettingsMessageBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return SettingsProto.DESCRIPTOR;
    }

    @Override
    public final BaseMessage getDefaultInstanceForType() {
        return SettingsMessage.DEFAULT_INSTANCE;
    }

    /**
     * Throws an uninitialized-message exception when the built message is not initialized;
     * buildPartialMessage skips that check.
     */
    @Override
    public final LiteMessage build() {
        SettingsMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractBuilder.newUninitializedException(buildPartial);
    }

    @Override
    public final BaseMessage buildMessage() {
        SettingsMessage buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractBuilder.newUninitializedException(buildPartial);
    }

    @Override
    public final BaseMessage buildPartialMessage() {
        return buildPartial();
    }

    @Override
    public final SettingsMessage buildPartial() {
        // The message starts with an empty name, version 0 and memoizedSize -1, meaning its size
        // is not yet computed.
        SettingsMessage settingsMessage = new SettingsMessage(this);
        settingsMessage.name = "";
        settingsMessage.version = 0;
        settingsMessage.memoizedSize = -1;
        int i = this.bitField0;
        // Example: bitField0 = 3 copies name and version, leaves nested at its default and ORs 3
        // into the message's bits.
        if (i != 0) {
            int i2 = 0;
            if ((i & 1) != 0) {
                settingsMessage.name = this.name_;
                i2 = 1;
            }
            if ((i & 2) != 0) {
                settingsMessage.version = this.version_;
                i2 |= 2;
            }
            if ((i & 4) != 0) {
                SingleFieldBuilder singleFieldBuilder = this.nestedBuilder_;
                // A child builder is built to take its current contents; without one the stored
                // value is copied directly.
                settingsMessage.nested = singleFieldBuilder == null ? this.nested_ : (NestedMessage) singleFieldBuilder.build();
                i2 |= 4;
            }
            settingsMessage.bitField0 |= i2;
        }
        onBuilt();
        return settingsMessage;
    }

    public final SettingsMessageBuilder mergeFrom(SettingsMessage settingsMessage) {
        // Merging the default instance returns at once without calling onChanged.
        if (settingsMessage == SettingsMessage.DEFAULT_INSTANCE) {
            return this;
        }
        // name is taken from the source whenever its presence bit is set there, replacing any
        // current value.
        if ((settingsMessage.bitField0 & 1) != 0) {
            this.name_ = settingsMessage.name;
            this.bitField0 |= 1;
            onChanged();
        }
        if (settingsMessage.hasVersion()) {
            this.version_ = settingsMessage.version;
            this.bitField0 |= 2;
            onChanged();
        }
        // There are three cases. An existing child builder merges the new value field by field.
        // An unset or default value is simply replaced. Otherwise a child builder is created from
        // the current value and the new one is merged into it field by field.
        if (settingsMessage.hasNested()) {
            NestedMessage value = settingsMessage.getNested();
            if (this.nestedBuilder_ != null) {
                ((NestedMessageBuilder) this.nestedBuilder_.getBuilder()).mergeFrom(value);
            } else if ((this.bitField0 & 4) == 0 || this.nested_ == null || this.nested_ == NestedMessage.DEFAULT_INSTANCE) {
                this.nested_ = value;
            } else {
                this.bitField0 |= 4;
                onChanged();
                if (this.nestedBuilder_ == null) {
                    NestedMessage nestedMessage;
                    if (this.nestedBuilder_ == null) {
                        nestedMessage = this.nested_ != null ? this.nested_ : NestedMessage.DEFAULT_INSTANCE;
                    } else {
                        nestedMessage = (NestedMessage) this.nestedBuilder_.getMessage();
                    }
                    ParentHandle parentHandle = getParentForChildren();
                    // The child starts from the current nested value; clearing nested_ leaves the
                    // child as the only holder.
                    this.nestedBuilder_ = new SingleFieldBuilder(nestedMessage, parentHandle, this.isClean);
                    this.nested_ = null;
                }
                ((NestedMessageBuilder) this.nestedBuilder_.getBuilder()).mergeFrom(value);
            }
            // Only the replace path leaves nested_ non-null here, so this sets bit 4 for that
            // path.
            if (this.nested_ != null) {
                this.bitField0 |= 4;
                onChanged();
            }
        }
        // Unknown fields from the source are kept alongside the modelled ones.
        mergeUnknownFields(settingsMessage.unknownFields);
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Only a present nested field is checked; with bit 4 set but no value or child,
        // NestedMessage.DEFAULT_INSTANCE is checked.
        if ((this.bitField0 & 4) != 0) {
            NestedMessage nestedMessage;
            if (this.nestedBuilder_ == null) {
                nestedMessage = this.nested_ != null ? this.nested_ :
                        NestedMessage.DEFAULT_INSTANCE;
            } else {
                nestedMessage = (NestedMessage) this.nestedBuilder_.getMessage();
            }
            if (!nestedMessage.isInitialized()) {
                return false;
            }
        }
        return true;
    }

    public final void mergeFrom(LayoutModifierBase codedInputStream, RequestOptions extensionRegistryLite) {
        try {
            // A null registry throws before reading starts.
            if (extensionRegistryLite == null) {
                throw new NullPointerException();
            }
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        // Tag 0 means end of input and ends the loop.
                        if (readTag != 0) {
                            // Tag 10 is field 1, length-delimited (1 << 3 | 2), read as raw bytes
                            // into name_.
                            if (readTag == 10) {
                                this.name_ = codedInputStream.readBytes();
                                this.bitField0 |= 1;
                                continue;
                            }
                            // Tag 16 is field 2 as a varint (2 << 3 | 0); a later occurrence
                            // overwrites an earlier one.
                            if (readTag == 16) {
                                this.version_ = codedInputStream.readInt32();
                                this.bitField0 |= 2;
                                continue;
                            }
                            // Tag 26 is field 3, length-delimited; it is parsed into the child
                            // builder, so repeated occurrences merge.
                            if (readTag == 26) {
                                if (this.nestedBuilder_ == null) {
                                    NestedMessage nestedMessage;
                                    if (this.nestedBuilder_ == null) {
                                        nestedMessage = this.nested_ != null ? this.nested_ : NestedMessage.DEFAULT_INSTANCE;
                                    } else {
                                        nestedMessage = (NestedMessage) this.nestedBuilder_.getMessage();
                                    }
                                    ParentHandle parentHandle = getParentForChildren();
                                    this.nestedBuilder_ = new SingleFieldBuilder(nestedMessage, parentHandle, this.isClean);
                                    this.nested_ = null;
                                }
                                codedInputStream.readMessage(this.nestedBuilder_.getBuilder(), extensionRegistryLite);
                                this.bitField0 |= 4;
                                continue;
                            }
                            // Unrecognised tags are kept as unknown fields; if the set rejects a
                            // tag, the loop ends.
                            if (this.getUnknownFields().mergeFieldFrom(readTag, codedInputStream)) {
                                continue;
                            }
                        }
                        z = true;
                    } catch (ProcessingException invalidProtocolBufferException) {
                        throw invalidProtocolBufferException.asInvalid();
                    }
                } catch (Throwable e) {
                    // onChanged still runs on failure, so fields read before the error are
                    // reported as changed.
                    onChanged();
                    throw e;
                }
            }
            onChanged();
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked ones included, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final LiteBuilder mergeFromInput(LayoutModifierBase codedInputStream, RequestOptions extensionRegistryLite) {
        mergeFrom(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFromStream(LayoutModifierBase codedInputStream, RequestOptions extensionRegistryLite) {
        mergeFrom(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final void mergeFromReader(CodedInput codedInput, RequestOptions extensionRegistryLite) {
        mergeFrom(codedInput, extensionRegistryLite);
    }

    @Override
    public final AbstractBuilder mergeFromMessage(BaseMessage message) {
        // SettingsMessage sources use the typed merge; other messages fall back to the superclass
        // merge.
        if (message instanceof SettingsMessage) {
            mergeFrom((SettingsMessage) message);
            return this;
        }
        super.mergeFromMessage(message);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFromOther(BaseMessage message) {
        // Same dispatch as mergeFromMessage.
        if (message instanceof SettingsMessage) {
            mergeFrom((SettingsMessage) message);
            return this;
        }
        super.mergeFromMessage(message);
        return this;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged.
        throw (T) thrown;
    }
}
