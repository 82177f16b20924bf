/*
 * Represents an enumerated attribute type as a list of tokens kept in insertion order. Equality
 * and hashing treat the tokens as a set, while output and toString print them in order, duplicates
 * included.
 */
package privaza.xml.dtd;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class EnumeratedType extends AttType {

    /**
     * Duplicates are allowed, and removeToken drops only the first match.
     */
    private List tokens = new ArrayList();

    public void addToken (String token) {
        tokens.add(token);
    }

    public boolean equals (Object obj) {

        if (obj instanceof EnumeratedType) {

            EnumeratedType et = (EnumeratedType)obj;
            // Checking containment both ways ignores order and repeats, so (a | b) equals (b | a |
            // a).
            if (tokens.containsAll(et.tokens)
                    && et.tokens.containsAll(tokens)) {
                return true;
            }
        }
        return false;
    }

    public Iterator getTokens () {
        return tokens.iterator();
    }

    /**
     * Hashes the tokens as a set, so equal instances hash alike.
     */
    public int hashCode () {
        return new HashSet(tokens).hashCode();
    }

    public void output (PrintWriter pw) {
        pw.print("(");
        for (Iterator i = tokens.iterator(); i.hasNext();) {
            pw.print((String)i.next());
            if (i.hasNext()) {
                pw.print(" | ");
            }
        }
        pw.print(")");
    }

    public void removeToken (String token) {
        tokens.remove(token);
    }

    public String toString () {
        // Reuses output, which gives text such as (a | b).
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        output(pw);
        pw.flush();
        return sw.toString();
    }

}
