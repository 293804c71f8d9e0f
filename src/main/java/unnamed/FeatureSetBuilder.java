/*
 * Builds FeatureSet messages in the protobuf builder style and records which of its two fields
 * were set in presenceBits, 1 for edition and 2 for label. Values arrive by copying from another
 * FeatureSet or by parsing wire data in mergeFields, and buildPartial copies only the fields whose
 * bits are set into a new message. onChanged is called after merges.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;

public final class FeatureSetBuilder extends MessageBuilderBase {
    /**
     * The numeric edition value, meaningful only while presenceBits has 1 set.
     */
    public int edition;
    public int presenceBits;
    /**
     * Typed Serializable because parsing stores the result of readBytes here, while the default is
     * a String.
     */
    public Serializable label;

    public FeatureSetBuilder(BuilderParent parent) {
        super(parent);
    }

    /**
     * Defaults are edition 0 and an empty label, with no presence bits set.
     */
    public FeatureSetBuilder() {
        this.edition = 0;
        this.label = "";
    }

    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        // Initializes the shared accessor table for FeatureSet and this builder before returning
        // it.
        FieldAccessorTable builder = DescriptorTables.featureSetAccessorTable;
        builder.ensureFieldAccessorsInitialized(FeatureSet.class, FeatureSetBuilder.class);
        return builder;
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return DescriptorTables.featureSetDescriptor;
    }

    public final void mergeFromFeatureSet(FeatureSet instance) {
        // Merging the default instance does nothing: no fields, no unknown fields and no
        // onChanged.
        if (instance == FeatureSet.DEFAULT_INSTANCE) {
            return;
        }
        if ((instance.presenceBits & 1) != 0) {
            // An edition number with no matching enum is stored as EDITION_UNKNOWN's number,
            // whereas wire parsing keeps such a number as an unknown field.
            Edition edition = Edition.forNumber(instance.edition);
            if (edition == null) {
                edition = Edition.EDITION_UNKNOWN;
            }
            this.presenceBits |= 1;
            this.edition = edition.number;
            this.onChanged();
        }
        // Overwrites any existing label; fields absent from instance leave this builder's values
        // as they are.
        if (instance.hasLabel()) {
            this.label = instance.label;
            this.presenceBits |= 2;
            this.onChanged();
        }
        this.mergeUnknownFields(instance.unknownFields);
        this.onChanged();
    }

    @Override
    public final AbstractMessageBase getDefaultInstanceForType() {
        return FeatureSet.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessageBase buildPartialMessage() {
        return buildPartial();
    }

    @Override
    public final AbstractMessageBase buildChecked() {
        FeatureSet instance = buildPartial();
        if (!instance.isInitialized()) {
            throw AbstractBuilder.newUninitializedException(instance);
        }
        return instance;
    }

    /**
     * The builder always reports itself initialized; build and buildChecked still consult the
     * built message's own isInitialized.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final FeatureSet buildPartial() {
        FeatureSet instance = new FeatureSet(this);
        // Starts from defaults and copies a field only if its bit is set, carrying those bits into
        // the message; for example presenceBits = 2 yields edition 0, the builder's label and
        // message bits 2.
        int fromBitField = 0;
        instance.edition = 0;
        instance.label = "";
        instance.memoizedIsInitialized = -1;
        int bitField = this.presenceBits;
        if (bitField != 0) {
            if ((bitField & 1) != 0) {
                instance.edition = this.edition;
                fromBitField = 1;
            }
            if ((bitField & 2) != 0) {
                instance.label = this.label;
                fromBitField |= 2;
            }
            instance.presenceBits |= fromBitField;
        }
        this.onBuilt();
        return instance;
    }

    @Override
    public final BuilderType mergeFromInput(LayoutModifierBase data, RequestOptions extensions) throws IOException {
        mergeFields(data, extensions);
        return this;
    }

    @Override
    public final MessageType build() {
        FeatureSet result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractBuilder.newUninitializedException(result);
        }
        return result;
    }

    public final void mergeFields(LayoutModifierBase data, RequestOptions extensions) throws IOException {
        // getClass() makes a null extension registry throw before any input is read.
        extensions.getClass();
        boolean done = false;
        try {
            // Reads tags until tag 0, the end of input, or until an unknown field's merge returns
            // false.
            while (!done) {
                int wireType = data.readTag();
                switch (wireType) {
                    case 0:
                        done = true;
                        break;
                    // Tag 24 is field 3 encoded as a varint.
                    case 24:
                        int rawValue = data.readEnum();
                        Edition value = Edition.forNumber(rawValue);
                        // Unknown enum numbers are kept as unknown varint field 3.
                        if (value == null) {
                            mergeUnknownVarint(3, rawValue);
                        } else {
                            this.edition = rawValue;
                            this.presenceBits |= 1;
                        }
                        break;
                    // Tag 18 is field 2, length-delimited, and its raw bytes become the label.
                    case 18:
                        this.label = data.readBytes();
                        this.presenceBits |= 2;
                        break;
                    default:
                        // Other tags go to the unknown field set; a false return ends parsing.
                        if (!getUnknownFieldSetBuilder().mergeFieldFrom(wireType, data)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (ProcessingException e) {
            // Errors are rethrown as their underlying IOException; fields read before the failure
            // stay in the builder.
            throw e.unwrapIOException();
        } finally {
            // Runs on success and on failure alike, so a partial merge is still reported.
            onChanged();
        }
    }

    @Override
    public final void mergeFromReader(StreamLayoutModifier data, RequestOptions extensions) throws IOException {
        mergeFields(data, extensions);
    }

    @Override
    public final AbstractBuilder mergeFromStream(LayoutModifierBase data, RequestOptions extensions) throws IOException {
        mergeFields(data, extensions);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFromMessage(AbstractMessageBase message) {
        // FeatureSet inputs take the typed merge; other messages fall back to the base class
        // merge.
        if (message instanceof FeatureSet) {
            mergeFromFeatureSet((FeatureSet) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final AbstractBuilder mergeFrom(AbstractMessageBase message) {
        if (message instanceof FeatureSet) {
            mergeFromFeatureSet((FeatureSet) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }
}
