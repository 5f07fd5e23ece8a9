/*
 * Holds a row and a column index as public ints, with plain getters and setters and no range
 * check.
 */
package app.geometry;

import app.model.Geometric;

public class Cell implements Geometric {
   public int row;
   public int column;

public int getRow() {
   return row;
}

public int getColumn() {
   return column;
}

public void setRow(int row) {
   this.row = row;
}

public void setColumn(int column) {
   this.column = column;
}

}
