/*
 * Differs from its parent choice particle only by returning ", " as its delimiter.
 */
package privaza.xml.dtd;

public class SequenceContentParticle extends ChoiceContentParticle {

    protected String getDelimiter () {
        return ", ";
    }
}
