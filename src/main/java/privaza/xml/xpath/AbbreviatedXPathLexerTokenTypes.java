/*
 * Declares the integer codes that name each token and grammar-rule kind of an abbreviated XPath
 * lexer, so code can compare kinds by constant rather than by literal number.
 */
package privaza.xml.xpath;

public interface AbbreviatedXPathLexerTokenTypes {
    /**
     * EOF is 1 and NULL_TREE_LOOKAHEAD is 3; no constant here takes the value 2.
     */
    int EOF = 1;
    int NULL_TREE_LOOKAHEAD = 3;
    /**
     * Rule kinds rise by one from LocationPath at 4 to Letter at 52, so each name has its own
     * code; a new kind needs an unused value.
     */
    int LocationPath = 4;
    int AbsoluteLocationPath = 5;
    int RelativeLocationPath = 6;
    int Step = 7;
    int AxisSpecifier = 8;
    int AxisName = 9;
    int NodeTest = 10;
    int Predicate = 11;
    int PredicateExpr = 12;
    int AbbreviatedAbsoluteLocationPath = 13;
    int AbbreviatedStep = 14;
    int AbbreviatedAxisSpecifier = 15;
    int Expr = 16;
    int PrimaryExpr = 17;
    int FunctionCall = 18;
    int Argument = 19;
    int UnionExpr = 20;
    int PathExpr = 21;
    int FilterExpr = 22;
    int OrExpr = 23;
    int AndExpr = 24;
    int EqualityExpr = 25;
    int RelationalExpr = 26;
    int AdditiveExpr = 27;
    int MultiplicativeExpr = 28;
    int UnaryExpr = 29;
    int ExprToken = 30;
    int Literal = 31;
    int Number = 32;
    int Operator = 33;
    int OperatorName = 34;
    int MultiplyOperator = 35;
    int FunctionName = 36;
    int VariableReference = 37;
    int NameTest = 38;
    int NodeType = 39;
    int QName = 40;
    int Prefix = 41;
    int LocalPart = 42;
    int XMLNS = 43;
    int NSAttName = 44;
    int PrefixedAttName = 45;
    int DefaultAttName = 46;
    int NCName = 47;
    int NCNameChar = 48;
    int Letter = 49;
}
