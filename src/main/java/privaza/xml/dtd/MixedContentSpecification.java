/*
 * Prints mixed content as #PCDATA followed by each choice particle, such as (#PCDATA | a | b). The
 * content particle must be a choice.
 */
package privaza.xml.dtd;

import java.io.PrintWriter;
import java.util.Iterator;

public class MixedContentSpecification extends ChildrenContentSpecification {

    public void output (PrintWriter pw) {
    	pw.print("(#PCDATA");
    	for (Iterator i = ((ChoiceContentParticle)getContentParticle())
    		.getContentParticles(); i.hasNext();) {
    		
    		ContentParticle cp = (ContentParticle)i.next();
    		pw.print(" | ");
    		cp.output(pw);
    	}
    	pw.print(")");
    }
    
}
