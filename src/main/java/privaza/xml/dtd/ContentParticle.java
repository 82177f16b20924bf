package privaza.xml.dtd;

import java.io.PrintWriter;

/**
 * Base for a part of children content; the number tells how often it occurs: 0 once, 1 "*",
 * 2 "?", 3 "+".
 */
public abstract class ContentParticle implements Outputable {

    private int number = 0;

    public int getNumber () {
        return number;
    }

    public abstract void output (PrintWriter pw);

    public void setNumber (int v) {
        number = v;
    }

}
