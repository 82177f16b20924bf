package privaza.xml.dtd;

import java.io.PrintWriter;

/**
 * Content of child elements only, given by one particle, for example "(a, b*)".
 */
public class ChildrenContentSpecification extends ContentSpecification {

    private ContentParticle cp;

    public ChildrenContentSpecification () {}

    public ContentParticle getContentParticle () {
        return cp;
    }

    public void output (PrintWriter pw) {
        cp.output(pw);
    }

    public void setContentParticle (ContentParticle v) {
        cp = v;
    }

}
