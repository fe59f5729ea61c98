package oracle.jbo.dt.jclient.migrator;

import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer;

/** 
   This class increases compatibility with projects
   moved from an older versions by forcing them to use
   the newer libraries and removing any older libraries.
 */

class LibraryNameMigrator
{
    // these are the older libs that shall be removed
    private static final String[] mRemoveLibs =
    {
        "JClient Runtime", "Oracle Intermedia JClient", "BC4J Datum"
    };

    // these are the current JClient libs that shall be added
    private static final String[] mAddLibs = ProjectConfigurer.getJClientLibrariesList();

    Project mProject;
    LibraryNameMigrator(Project p)
    {
        mProject = p;
    }

    /**
     * Removal runs before adding. A name found in both lists therefore ends up present, and any
     * stale entry has been cleared first.
     */
    void fixLibraries()
    {
        for (int i=0; i<mRemoveLibs.length; i++)
            JdvApplication.removeLibraryFromProject(mProject, mRemoveLibs[i]);

        // Adds come from the configurer's current JClient list, which is read once when the class
        // loads.
        for (int i=0; i<mAddLibs.length; i++)
            JdvApplication.addLibraryToProject(mProject, mAddLibs[i]);
    }
}
