/*
 * Joins and normalizes paths stored as sl1 values, reading their bytes from field e and accepting
 * slash or backslash separators, root slashes, UNC prefixes and drive letters. resolve uses
 * getVolumeLetterLength to return rooted children unchanged, picks a separator, concatenates base
 * and child, then passes the result to buildPath. buildPath turns leading separators and a drive
 * prefix into a root, splits the rest into segments, drops or collapses dot segments and rejoins
 * the segments with a single separator. Separator lookups that meet an unknown value report
 * through ErrorLog.report and return null.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PathUtilKt {
    public static final am SLASH = ui2.t("/");
    public static final am BACKSLASH = ui2.t("\\");
    /**
     * SLASH_OR_BACKSLASH is the set searched when looking for the next separator of either kind.
     */
    public static final am SLASH_OR_BACKSLASH = ui2.t("/\\");
    public static final am DOT = ui2.t(".");
    public static final am DOT_DOT = ui2.t("..");

    public static final sl1 resolve(sl1 base, sl1 child, boolean normalize) {
        child.getClass();
        // A rooted child, such as "/x" or "C:\x", replaces base entirely; a child whose e() is
        // non-null is also returned as is.
        if (getVolumeLetterLength(child) == -1) {
            if (child.e() != null) {
                return child;
            } else {
                // Separator preference: the one base already uses, then the child's, then the one
                // named by sl1.f.
                am separator = findSeparatorInPath(base);
                if (separator == null) {
                    separator = findSeparatorInPath(child);
                    if (separator == null) {
                        separator = getSeparatorForString(sl1.f);
                    }
                }

                el buffer = new el();
                buffer.o(base.e);
                // The separator is written only when buffer.f is positive after base, so nothing
                // joins an empty base to the child.
                if (buffer.f > 0L) {
                    buffer.o(separator);
                }

                buffer.o(child.e);
                return buildPath(buffer, normalize);
            }
        } else {
            return child;
        }
    }

    /**
     * Slash is tested first, so a path holding both kinds reports SLASH; null means neither kind
     * occurs.
     */
    public static final am findSeparatorInPath(sl1 path) {
        am bytes = path.e;
        am slash = SLASH;
        if (am.e(bytes, slash) != -1) {
            return slash;
        } else {
            am sameBytes = path.e;
            am backslash = BACKSLASH;
            return am.e(sameBytes, backslash) != -1 ? backslash : null;
        }
    }

    // Length of the root prefix ('/', '\', a UNC prefix or a drive letter), or -1 for a relative path.
    public static final int getVolumeLetterLength(sl1 path) {
        am bytes = path.e;
        if (bytes.b() != 0) {
            byte first = bytes.g(0);
            // Byte 47 is the SLASH byte, and a single leading slash is a root of length 1.
            if (first != 47) {
                if (first != 92) {
                    // The drive form needs a letter followed by ':' and '\', so "C:\a" gives 3,
                    // while "C:a" and "C:/a" count as relative (-1).
                    if (bytes.b() > 2 && bytes.g(1) == 58 && bytes.g(2) == 92) {
                        char letter = (char) bytes.g(0);
                        if (!('a' <= letter && letter < '{') && !('A' <= letter && letter < '[')) {
                            return -1;
                        }

                        return 3;
                    } else {
                        return -1;
                    }
                }

                // Two leading backslashes start a UNC prefix that runs to the next backslash from
                // index 2, or to the end if there is none: "\\srv\share" gives 5. A lone leading
                // backslash falls through to 1.
                if (bytes.b() > 2 && bytes.g(1) == 92) {
                    am backslash = BACKSLASH;
                    backslash.getClass();
                    int index = bytes.d(backslash.e, 2);
                    return index == -1 ? bytes.b() : index;
                }
            }

            return 1;
        } else {
            return -1;
        }
    }

    public static final sl1 buildPath(el source, boolean normalize) {
        el result = new el();
        am separator = null;
        int leadingSlashes = 0;

        // Each pass takes one leading separator through source.e() and counts it, and the first
        // one fixes separator. The loop ends once c() matches neither SLASH nor BACKSLASH.
        while (true) {
            if (!source.c(SLASH)) {
                am backslash = BACKSLASH;
                if (!source.c(backslash)) {
                    boolean windowsUncPath;
                    // Two or more leading backslashes mark a UNC path, whose root is written as
                    // exactly two separators.
                    if (leadingSlashes >= 2 && rw0.f(separator, backslash)) {
                        windowsUncPath = true;
                    } else {
                        windowsUncPath = false;
                    }

                    am separators = SLASH_OR_BACKSLASH;
                    if (windowsUncPath) {
                        separator.getClass();
                        result.o(separator);
                        result.o(separator);
                    } else if (leadingSlashes > 0) {
                        separator.getClass();
                        result.o(separator);
                    } else {
                        // With no leading separator, the kind comes from the first separator later
                        // in the source, or from sl1.f when there is none.
                        long limit = source.b(separators);
                        if (separator == null) {
                            if (limit == -1L) {
                                separator = getSeparatorForString(sl1.f);
                            } else {
                                separator = getSeparatorForByte(source.a(limit));
                            }
                        }

                        // Keep a drive letter prefix such as "C:" or "C:\"
                        if (rw0.f(separator, backslash) && source.f >= 2L && source.a(1L) == 58) {
                            char letter = (char) source.a(0L);
                            if ('a' <= letter && letter < '{' || 'A' <= letter && letter < '[') {
                                // A limit of 2 means a separator follows the colon, so "C:\" is
                                // kept as three bytes; otherwise only "C:" is kept.
                                if (limit == 2L) {
                                    result.n(source, 3L);
                                } else {
                                    result.n(source, 2L);
                                }
                            }
                        }
                    }

                    boolean absolute;
                    // Anything written so far is a root, so absolute holds for slash roots, UNC
                    // roots and drive prefixes alike.
                    if (result.f > 0L) {
                        absolute = true;
                    } else {
                        absolute = false;
                    }

                    ArrayList<am> segments = new ArrayList<>();

                    am dot;
                    while (true) {
                        boolean exhausted = source.f == 0L;
                        dot = DOT;
                        if (exhausted) {
                            break;
                        }

                        long limit = source.b(separators);
                        am segment;
                        if (limit == -1L) {
                            segment = source.h(source.f);
                        } else {
                            segment = source.h(limit);
                            source.e();
                        }

                        am dotDot = DOT_DOT;
                        if (rw0.f(segment, dotDot)) {
                            // ".." directly under a root is dropped, so "/../a" becomes "/a".
                            if (absolute && segments.isEmpty()) {
                                continue;
                            }

                            // When normalizing, a ".." after a root or after a segment other than
                            // ".." goes to qr.V and is not stored; a relative path keeps a leading
                            // ".." or one following another "..", so "../.." stays.
                            if (normalize && (absolute || !segments.isEmpty() && !rw0.f(lr.c0(segments), dotDot))) {
                                // In a UNC path holding exactly one segment, the ".." is dropped
                                // without calling qr.V, which leaves that first segment in place.
                                if (windowsUncPath && segments.size() == 1) {
                                    continue;
                                }

                                qr.V(segments);
                                continue;
                            }

                            segments.add(segment);
                            continue;
                        }

                        // Single dots and segments equal to am.h are skipped, so "a/./b" yields
                        // the segments a and b.
                        if (!rw0.f(segment, dot) && !rw0.f(segment, am.h)) {
                            segments.add(segment);
                        }
                    }

                    int size = segments.size();

                    // All segments are joined with the one chosen separator, so "a\b/c" comes out
                    // as "a\b\c".
                    for (int index = 0; index < size; ++index) {
                        if (index > 0) {
                            result.o(separator);
                        }

                        result.o(segments.get(index));
                    }

                    // An empty result, for example from "./.", becomes ".".
                    if (result.f == 0L) {
                        result.o(dot);
                    }

                    return new sl1(result.h(result.f));
                }
            }

            byte leading = source.e();
            if (separator == null) {
                separator = getSeparatorForByte(leading);
            }

            ++leadingSlashes;
        }
    }

    /**
     * Only bytes 47 and 92 are separators; any other byte is reported and null is returned.
     */
    public static final am getSeparatorForByte(byte value) {
        if (value != 47) {
            if (value == 92) {
                return BACKSLASH;
            }

            ErrorLog.report(HashUtil.formatByte(value, "not a directory separator: "));
            return null;
        } else {
            return SLASH;
        }
    }

    /**
     * Only the strings "/" and "\" map to a separator; any other string is reported and null is
     * returned.
     */
    public static final am getSeparatorForString(String value) {
        if (rw0.f(value, "/")) {
            return SLASH;
        } else if (rw0.f(value, "\\")) {
            return BACKSLASH;
        } else {
            ErrorLog.report(HashUtil.formatString("not a directory separator: ", value));
            return null;
        }
    }
}
