/*
 * A NOTATION attribute type that lists notation names in insertion order. Equality and hashing
 * compare the names as sets, and output prints them as (x | y).
 */
package privaza.xml.dtd;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class NotationType extends AttType {

    /**
     * Duplicates are kept, and removeNotationChoice drops only the first match.
     */
    private List notations = new ArrayList();
    
    public void addNotationChoice (String notation) {
        notations.add(notation);
    }
    
    public boolean equals (Object obj) {
        if (obj instanceof NotationType) {
            NotationType nt = (NotationType)obj;
            // Order and repeats don't matter, so (x | y) equals (y | x | x).
            return notations.containsAll(nt.notations)
                && nt.notations.containsAll(notations);
        }
        return false;
    }
    
    public Iterator getNotationChoices () {
        return notations.iterator();
    }
    
    /**
     * Hashes the notations as a set, so equal instances hash alike.
     */
    public int hashCode () {
        return new HashSet(notations).hashCode();
    }

    public void output (PrintWriter pw) {
        pw.print("(");
        for (Iterator i = notations.iterator(); i.hasNext();) {
            pw.print((String)i.next());
            if (i.hasNext()) {
                pw.print(" | ");
            }
        }
        pw.print(")");
    }
    
    public void removeNotationChoice (String notation) {
        notations.remove(notation);
    }

}
