package privaza.xml.dtd;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A choice among particles, for example "(a | b)*"; SequenceContentParticle changes only the
 * separator.
 */
public class ChoiceContentParticle extends ContentParticle {

    private List contentParticles = new ArrayList();

    public void addContentParticle (ContentParticle cp) {
        contentParticles.add(cp);
    }

    public Iterator getContentParticles () {
        return contentParticles.iterator();
    }

    /**
     * Separator placed between child particles, which gives the "(a | b)" choice form.
     */
    protected String getDelimiter () {
        return " | ";
    }

    /**
     * Writes the particles in insertion order, then the suffix for the number as a name writes
     * it.
     */
    public void output (PrintWriter pw) {
        pw.print("(");
        for (Iterator i = contentParticles.iterator(); i.hasNext();) {
            ((ContentParticle)i.next()).output(pw);
            if (i.hasNext()) {
                pw.print(getDelimiter());
            }
        }
        pw.print(")");
        // An empty name writes the suffix alone.
        NameContentParticle suffix = new NameContentParticle("");
        suffix.setNumber(getNumber());
        suffix.output(pw);
    }

}
