/*
 * Keeps a linked stack of text states, newest on top, with each entry linking to the older one
 * through f. apply pushes a new entry when the text string changes and overwrites the top entry
 * when only other state differs. It drops the oldest entry once the summed pushed text length
 * exceeds 100000.
 */
package unnamed;

public final class TextHistory {
  public rb1 top;
  public int totalLength;
  public rb1 pendingEntry;
  public boolean merging;
  public Long lastId;

  public final void apply(vd2 textState) {
    tb currentValueWithComposition = textState.a;

    this.merging = false;
    rb1 topEvent = this.top;
    // A state equal to the stored top state returns with no change; an empty history compares
    // against null.
    if (!textState.equals(topEvent != null ? (vd2) topEvent.g : null)) {
      String topText = currentValueWithComposition.f;
      rb1 topEvent2 = this.top;
      boolean isTextChanged = !rw0.f(topText,
              topEvent2 != null
                      ? ((vd2) topEvent2.g).a.f
                      : null);
      rb1 topEvent3 = this.top;

      if (isTextChanged) {
        this.top = new rb1(topEvent3, textState, (byte) 20);
        this.pendingEntry = null;
        int old = this.totalLength;
        // totalLength only grows: it adds each pushed text's length and is never reduced when an
        // entry is dropped. After crossing 100000, every later push drops one more oldest entry.
        this.totalLength = currentValueWithComposition.f.length() + old;

        // Once the stored text grows past the limit, the oldest entry is dropped.
        if (this.totalLength > 100000) {
          rb1 top = this.top;
          // Trimming needs at least two entries. The walk stops at the entry whose successor is
          // the last one, then cuts that link. With A->B->C it stops at B and drops C.
          if ((top != null ? (rb1) top.f : null) != null) {
            rb1 oneBeforeLast = top;
            while (true) {
              rb1 next;
              rb1 afterNext;
              if (oneBeforeLast != null && (next = (rb1) oneBeforeLast.f) != null) {
                afterNext = (rb1) next.f;
              } else {
                afterNext = null;
              }
              if (afterNext == null) {
                break;
              }
              oneBeforeLast = (rb1) oneBeforeLast.f;
            }

            if (
                    oneBeforeLast
                            != null) {
              oneBeforeLast.f
                      =
                      null;
            }
          }

        }
      } else {
        if (topEvent3 != null) {
          // Same text with a different state replaces the top entry's state in place, so no entry
          // is added.
          topEvent3.g = textState;
        }
      }
    }
  }
}
