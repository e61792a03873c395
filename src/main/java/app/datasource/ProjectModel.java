/*
 * Final subclass of Project that adds no fields or behavior of its own.
 */
package app.datasource;

import com.welritix.cn.datasource.tablet.Project;

public final class ProjectModel extends Project {
}
