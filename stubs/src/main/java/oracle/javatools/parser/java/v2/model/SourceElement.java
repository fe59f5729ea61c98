// Stand-in for the host's Java source model: an element of a parsed source file.
package oracle.javatools.parser.java.v2.model;

import java.util.List;

public interface SourceElement
{
  // Symbol kinds (getSymbolKind)
  int SYM_OTHER = 0;
  int SYM_FILE = 1;
  int SYM_IMPORT = 3;
  int SYM_CLASS = 5;
  int SYM_FIELD_DECL = 7;
  int SYM_METHOD = 9;
  int SYM_LOCAL_VARIABLE = 11;
  int SYM_FIELD_VARIABLE = 12;
  int SYM_TYPE = 14;
  int SYM_BLOCK = 16;
  int SYM_COMMENT = 18;
  int SYM_BLANKLINE = 19;
  int SYM_BLOCK_STATEMENT = 30;
  int SYM_LOCAL_VARIABLE_DECL = 31;
  int SYM_EXPRESSION_STATEMENT = 33;
  int SYM_STATEMENT = 34;
  int SYM_IF_STATEMENT = 39;
  int SYM_TRY_STATEMENT = 45;
  int SYM_CATCH_CLAUSE = 46;
  int SYM_EXPRESSION = 50;
  int SYM_LIST_EXPRESSION = 51;
  int SYM_LITERAL_EXPRESSION = 52;
  int SYM_METHOD_CALL_EXPRESSION = 54;
  int SYM_NEW_CLASS_EXPRESSION = 55;

  int getSymbolKind();

  /** The element's source text (without its comments). */
  String getText();

  SourceElement getParent();

  /** The child elements, a live view for containers. */
  List getChildren();

  SourceFile getOwningSourceFile();

  /** Adds this (detached) element to the given parent: a block, class, file or argument list. */
  void addSelf(SourceElement parent);

  void removeSelf();

  void replaceSelf(SourceElement replacement);
}
