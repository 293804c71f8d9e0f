/*
 * Two-argument body whose work is picked by the kind byte. Kind 0 emits a node sized by nl.b and
 * nl.c, padded from payload, and runs content inside it. Kind 1 passes payload's j field and
 * content to re2.a. Any other kind calls content with payload directly. Every branch first checks
 * presenter.O and calls presenter.R() instead when it returns false. Every branch returns the
 * shared xj2.a.
 */
package unnamed;

public final class ContentLambda2 implements eo0 {
    public final byte kind;
    public final Object payload;
    public final mt content;

    public ContentLambda2(Object payload, mt content, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.content = content;
    }

    /**
     * Fixes kind to 2, so h takes the default branch and casts payload to nc2.
     */
    public ContentLambda2(mt content, nc2 payload) {
        kind = 2;
        this.content = content;
        this.payload = payload;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        byte b = this.kind;
        xj2 result = xj2.a;
        Object payload = this.payload;
        mt content = this.content;
        switch (b) {
            case 0: {
                yo0 presenter = (yo0) p1;
                int changed = ((Number) p2).intValue();
                // Bit 0 of changed, and whether the low two bits differ from 2, feed O. For
                // example, changed=2 gives O(0,false) and changed=3 gives O(1,true).
                if (presenter.O(changed & 1, (changed & 3) != 2)) {
                    float minWidth = nl.b;
                    float minHeight = nl.c;
                    ec1 modifier = d20.K(z42.a(bc1.e, minWidth, minHeight), (PaddingValues) payload);
                    mw1 measurePolicy = lw1.a(d20.h, td0.p, presenter, 54);
                    int compositeKeyHash = Long.hashCode(presenter.T);
                    ImmutableMap compositionLocalMap = presenter.l();
                    ec1 materializedModifier = ov0.y(presenter, modifier);
                    xu nodeFactory = du.b;
                    // Z() opens the node and p(true) closes it. The policy, locals, key hash,
                    // modifier and content are all set between those two calls.
                    presenter.Z();
                    // When presenter.S is set, k() builds the node from the factory; otherwise
                    // j0() is called.
                    if (presenter.S) presenter.k(nodeFactory);
                    else presenter.j0();
                    so0.P(du.e, presenter, measurePolicy);
                    so0.P(du.d, presenter, compositionLocalMap);
                    ya setKeyHash = du.f;
                    // The key hash is written only when S is set or the stored L() value differs
                    // from it, so an unchanged key causes no write.
                    if (presenter.S || !rw0.f(presenter.L(), compositeKeyHash))
                        oz0.s(compositeKeyHash, presenter, compositeKeyHash, setKeyHash);
                    so0.P(du.c, presenter, materializedModifier);
                    // Content receives flag 6 here and in the default branch, while re2.a receives
                    // 0 in kind 1.
                    content.f(nw1.a, presenter, 6);
                    presenter.p(true);
                } else {
                    presenter.R();
                }
                return result;
            }
            case 1: {
                yo0 presenter = (yo0) p1;
                int changed = ((Number) p2).intValue();
                if (!presenter.O(changed & 1, (changed & 3) != 2)) {
                    presenter.R();
                } else {
                    re2.a(((mj2) payload).j, content, presenter, 0);
                }
                return result;
            }
            default: {
                yo0 presenter = (yo0) p1;
                int changed = ((Number) p2).intValue();
                if (presenter.O(changed & 1, (changed & 3) != 2)) content.f((nc2) payload, presenter, 6);
                else presenter.R();
                return result;
            }
        }
    }
}
