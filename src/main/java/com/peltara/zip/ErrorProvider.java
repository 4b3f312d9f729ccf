/*
 * Gives access to the list of ZipStructureException objects held by the implementer.
 */
package com.peltara.zip;

import java.util.List;

public interface ErrorProvider {
   List<ZipStructureException> getErrors();
}
