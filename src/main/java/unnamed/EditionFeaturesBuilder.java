/*
 * Builds a protocol-buffer message of type p60 holding an edition enum and two FeatureSet fields,
 * features and defaultFeatures. Values arrive by merging from another p60 or by parsing wire
 * input, and buildPartial copies the present ones into a new message. bitField0 records presence:
 * bit 1 for edition, 2 for features, 4 for defaultFeatures. Each FeatureSet field is held either
 * as a plain value or by a SingleFieldBuilder child; once the child exists the plain field is null
 * and the child alone holds the value.
 */
package unnamed;

public final class EditionFeaturesBuilder extends GeneratedMessageBuilder {
    /**
     * Presence bits 1, 2 and 4 for edition, features and defaultFeatures; buildPartial copies only
     * fields whose bit is set.
     */
    public int bitField0;
    public FeatureSet features;
    /**
     * When non-null, holds the features value in place of the features field, which is then null.
     */
    public SingleFieldBuilder featuresBuilder;
    public FeatureSet defaultFeatures;
    /**
     * When non-null, holds the defaultFeatures value in place of the defaultFeatures field, which
     * is then null.
     */
    public SingleFieldBuilder defaultFeaturesBuilder;
    /**
     * Enum number of the edition; a merge stores EDITION_UNKNOWN's number when the incoming number
     * has no Edition constant.
     */
    public int edition;

    public EditionFeaturesBuilder() {
        this.edition = 0;
        int i = ProtoRuntime.VERSION;
    }

    public EditionFeaturesBuilder(BuilderParent builderParent) {
        super(builderParent);
    }

    @Override
    public final FieldAccessorTable descriptorForType() {
        FieldAccessorTable fieldAccessorTable = SettingsProto.FEATURE_ACCESSOR_TABLE;
        // Field accessors for p60 and this builder are prepared on demand before the shared table
        // is returned.
        fieldAccessorTable.ensureFieldAccessorsInitialized(p60.class, EditionFeaturesBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return SettingsProto.FEATURE_DESCRIPTOR;
    }

    @Override
    public final BaseMessage getDefaultInstanceForType() {
        return p60.DEFAULT_INSTANCE;
    }

    /**
     * Unlike buildPartialMessage, throws an uninitialized-message exception when the built message
     * reports it is not initialized.
     */
    @Override
    public final LiteMessage build() {
        p60 buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractBuilder.newUninitializedException(buildPartial);
    }

    @Override
    public final BaseMessage buildMessage() {
        p60 buildPartial = buildPartial();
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
    public final p60 buildPartial() {
        // The new message starts with edition 0 and memoizedSize -1, meaning its serialized size
        // is not yet computed; fields whose bits are clear keep these defaults.
        p60 featureSetDefaults = new p60(this);
        featureSetDefaults.edition = 0;
        featureSetDefaults.memoizedSize = -1;
        int i = this.bitField0;
        // With no bit set the copy is skipped, so a fresh builder yields a message with edition 0
        // and no presence bits.
        if(i != 0) {
            int i2 = 0;
            if ((i & 1) != 0) {
                featureSetDefaults.edition = this.edition;
                i2 = 1;
            }
            if ((i & 2) != 0) {
                SingleFieldBuilder singleFieldBuilder = this.featuresBuilder;
                // A child builder, when present, is built so its current contents are taken;
                // otherwise the plain value is copied as is.
                featureSetDefaults.features = singleFieldBuilder == null ? this.features : (FeatureSet) singleFieldBuilder.build();
                i2 |= 2;
            }
            if ((i & 4) != 0) {
                SingleFieldBuilder singleFieldBuilder2 = this.defaultFeaturesBuilder;
                featureSetDefaults.defaultFeatures = singleFieldBuilder2 == null ? this.defaultFeatures : (FeatureSet) singleFieldBuilder2.build();
                i2 |= 4;
            }
            // Presence bits are ORed in, so for bitField0 = 5 the message gains bits 1 and 4 and
            // keeps any it already had.
            featureSetDefaults.bitField0 |= i2;
        }
        onBuilt();
        return featureSetDefaults;
    }

    public final void mergeFrom(p60 featureSetDefaults) {
        // Merging the default instance changes nothing and does not call onChanged.
        if (featureSetDefaults != p60.DEFAULT_INSTANCE) {
            if ((featureSetDefaults.bitField0 & 1) != 0) {
                // An edition number with no Edition constant is stored as EDITION_UNKNOWN's number
                // rather than the raw value.
                Edition editionValue = Edition.forNumber(featureSetDefaults.edition);
                if (editionValue == null) {
                    editionValue = Edition.EDITION_UNKNOWN;
                }
                this.bitField0 |= 1;
                this.edition = editionValue.number;
                onChanged();
            }
            // There are three cases. An existing child builder merges the value field by field.
            // An unset or default value is replaced. Otherwise the current value moves into a new
            // child builder and the incoming one is merged field by field.
            if (featureSetDefaults.hasFeatures()) {
                FeatureSet value = featureSetDefaults.getFeatures();
                if (this.featuresBuilder != null) {
                    ((FeatureSetBuilder) this.featuresBuilder.getBuilder()).mergeFrom(value);
                } else if ((this.bitField0 & 2) == 0 || this.features == null || this.features == FeatureSet.DEFAULT_INSTANCE) {
                    this.features = value;
                } else {
                    this.bitField0 |= 2;
                    onChanged();
                    if (this.featuresBuilder == null) {
                        FeatureSet featureSet;
                        if (this.featuresBuilder == null) {
                            featureSet = this.features != null ? this.features : FeatureSet.DEFAULT_INSTANCE;
                        } else {
                            featureSet = (FeatureSet) this.featuresBuilder.getMessage();
                        }
                        ParentHandle parentHandle = getParentForChildren();
                        // The child starts from the current value, then the plain field is cleared
                        // so the child is the only holder.
                        this.featuresBuilder = new SingleFieldBuilder(featureSet, parentHandle, this.isClean);
                        this.features = null;
                    }
                    ((FeatureSetBuilder) this.featuresBuilder.getBuilder()).mergeFrom(value);
                }
                // Only the replace path leaves features non-null here, so this sets bit 2 for a
                // value that was simply replaced.
                if (this.features != null) {
                    this.bitField0 |= 2;
                    onChanged();
                }
            }
            // Same three cases as for features, using bit 4 and the defaultFeatures child builder.
            if (featureSetDefaults.hasDefaultFeatures()) {
                FeatureSet value2 = featureSetDefaults.getDefaultFeatures();
                if (this.defaultFeaturesBuilder != null) {
                    ((FeatureSetBuilder) this.defaultFeaturesBuilder.getBuilder()).mergeFrom(value2);
                } else if ((this.bitField0 & 4) == 0 || this.defaultFeatures == null || this.defaultFeatures == FeatureSet.DEFAULT_INSTANCE) {
                    this.defaultFeatures = value2;
                } else {
                    this.bitField0 |= 4;
                    onChanged();
                    if (this.defaultFeaturesBuilder == null) {
                        FeatureSet featureSet;
                        if (this.defaultFeaturesBuilder == null) {
                            featureSet = this.defaultFeatures != null ? this.defaultFeatures : FeatureSet.DEFAULT_INSTANCE;
                        } else {
                            featureSet = (FeatureSet) this.defaultFeaturesBuilder.getMessage();
                        }
                        ParentHandle parentHandle2 = getParentForChildren();
                        this.defaultFeaturesBuilder = new SingleFieldBuilder(featureSet, parentHandle2, this.isClean);
                        this.defaultFeatures = null;
                    }
                    ((FeatureSetBuilder) this.defaultFeaturesBuilder.getBuilder()).mergeFrom(value2);
                }
                if (this.defaultFeatures != null) {
                    this.bitField0 |= 4;
                    onChanged();
                }
            }
            // Unknown fields from the source are merged too, so fields this builder does not model
            // survive the merge.
            mergeUnknownFields(featureSetDefaults.unknownFields);
            onChanged();
        }
    }

    @Override
    public final boolean isInitialized() {
        // Only present FeatureSet fields are checked; an absent one cannot make the builder
        // uninitialized, and a present one with neither value nor child is checked as
        // FeatureSet.DEFAULT_INSTANCE.
        if ((this.bitField0 & 2) != 0) {
            FeatureSet featureSet;
            if (this.featuresBuilder == null) {
                featureSet = this.features != null ? this.features : FeatureSet.DEFAULT_INSTANCE;
            } else {
                featureSet = (FeatureSet) this.featuresBuilder.getMessage();
            }
            if (!featureSet.isInitialized()) {
                return false;
            }
        }
        if ((this.bitField0 & 4) != 0) {
            FeatureSet featureSet2;
            if (this.defaultFeaturesBuilder == null) {
                featureSet2 = this.defaultFeatures != null ? this.defaultFeatures : FeatureSet.DEFAULT_INSTANCE;
            } else {
                featureSet2 = (FeatureSet) this.defaultFeaturesBuilder.getMessage();
            }
            if (!featureSet2.isInitialized()) {
                return false;
            }
        }
        return true;
    }

    public final void mergeFrom(LayoutModifierBase codedInputStream, RequestOptions extensionRegistryLite) {
        try {
            // A null registry fails at once, before any input is read.
            if (extensionRegistryLite == null) {
                throw new NullPointerException();
            }
            boolean z = false;
            // Reads tag by tag until end of input, an unaccepted tag or an error; each recognised
            // field is stored and its presence bit set.
            while (!z) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        // Tag 0 marks end of input and ends the loop.
                        if (readTag != 0) {
                            // Tag 24 is field 3 with varint wire type (3 << 3 | 0).
                            if (readTag == 24) {
                                int readEnum = codedInputStream.readEnum();
                                // An unrecognised enum number is kept as an unknown value for
                                // field 3 instead of being stored in edition, and bit 1 stays as
                                // it was.
                                if (Edition.forNumber(readEnum) == null) {
                                    storeUnknownEnum(3, readEnum);
                                    continue;
                                }
                                this.edition = readEnum;
                                this.bitField0 |= 1;
                                continue;
                            }
                            // Tag 34 is field 4, length-delimited (4 << 3 | 2); the nested message
                            // is parsed into the child builder, so repeated occurrences merge
                            // instead of replacing.
                            if (readTag == 34) {
                                if (this.featuresBuilder == null) {
                                    FeatureSet featureSet;
                                    if (this.featuresBuilder == null) {
                                        featureSet = this.features != null ? this.features : FeatureSet.DEFAULT_INSTANCE;
                                    } else {
                                        featureSet = (FeatureSet) this.featuresBuilder.getMessage();
                                    }
                                    ParentHandle parentHandle = getParentForChildren();
                                    this.featuresBuilder = new SingleFieldBuilder(featureSet, parentHandle, this.isClean);
                                    this.features = null;
                                }
                                codedInputStream.readMessage(this.featuresBuilder.getBuilder(), extensionRegistryLite);
                                this.bitField0 |= 2;
                                continue;
                            }
                            // Tag 42 is field 5, length-delimited; handled like field 4, for
                            // defaultFeatures and bit 4.
                            if (readTag == 42) {
                                if (this.defaultFeaturesBuilder == null) {
                                    FeatureSet featureSet2;
                                    if (this.defaultFeaturesBuilder == null) {
                                        featureSet2 = this.defaultFeatures != null ? this.defaultFeatures : FeatureSet.DEFAULT_INSTANCE;
                                    } else {
                                        featureSet2 = (FeatureSet) this.defaultFeaturesBuilder.getMessage();
                                    }
                                    ParentHandle parentHandle2 = getParentForChildren();
                                    this.defaultFeaturesBuilder = new SingleFieldBuilder(featureSet2, parentHandle2, this.isClean);
                                    this.defaultFeatures = null;
                                }
                                codedInputStream.readMessage(this.defaultFeaturesBuilder.getBuilder(), extensionRegistryLite);
                                this.bitField0 |= 4;
                                continue;
                            }
                            // Other tags go to the unknown-field set; if it does not accept the
                            // tag, parsing stops as if input had ended.
                            if (this.getUnknownFields().mergeFieldFrom(readTag, codedInputStream)) {
                                continue;
                            }
                        }
                        z = true;
                    } catch (ProcessingException invalidProtocolBufferException) {
                        // Parse errors are rethrown in their invalid-message form.
                        throw invalidProtocolBufferException.asInvalid();
                    }
                } catch (Throwable e) {
                    // onChanged runs before any error propagates, so fields parsed before the
                    // failure are still reported as changed.
                    onChanged();
                    throw e;
                }
            }
            onChanged();
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves the method without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final LiteBuilder mergeFromInput(LayoutModifierBase codedInputStream, RequestOptions extensionRegistryLite) {
        // The stream entry points all delegate to the parsing mergeFrom; the first two return this
        // for chaining.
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
        // A p60 source uses the typed field-by-field merge; any other message goes to the
        // superclass merge.
        if (message instanceof p60) {
            mergeFrom((p60) message);
            return this;
        }
        super.mergeFromMessage(message);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFromOther(BaseMessage message) {
        // Dispatches the same way as mergeFromMessage, including the superclass fallback for
        // non-p60 messages.
        if (message instanceof p60) {
            mergeFrom((p60) message);
            return this;
        }
        super.mergeFromMessage(message);
        return this;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged; the
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
