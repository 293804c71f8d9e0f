/*
 * Parses a ParsedMessage from wire data by merging it into a fresh builder from the default
 * instance. Each failure path builds the partial message before rethrowing a ProcessingException;
 * plain IOExceptions are wrapped and WrappedExceptions are converted.
 */
package unnamed;

import java.io.IOException;

public final class MessageParser extends ProcessingAdapter {
    @Override
    public final Object parsePartialFrom(LayoutModifierBase data, RequestOptions extensionRegistry)
            throws ProcessingException {
        ParsedMessageBuilder value = ParsedMessage.DEFAULT_INSTANCE.newBuilderForType();
        try {
            value.mergeFields(data, extensionRegistry);
        } catch (ProcessingException e) {
            value.buildPartial();
            throw e;
        } catch (WrappedException e) {
            ProcessingException error = e.asProcessingException();
            value.buildPartial();
            throw error;
        } catch (IOException e) {
            ProcessingException error = new ProcessingException(e.getMessage(), e);
            value.buildPartial();
            throw error;
        }

        // On success the partial build is returned without an initialization check.
        return value.buildPartial();
    }
}
