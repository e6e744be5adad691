/*
 * Chooses the toolbar icon for a map by checking its name against the map cache and the workflow
 * pane's list of system maps. The object overloads reduce a map to its name and return null for
 * null input. The name overload returns one of three static icons. Errors during the check are
 * logged and the map is then treated as local, so no exception reaches the caller.
 */
package filenet.vw.toolkit.design.mapui;

import filenet.vw.api.VWMapDefinition;
import filenet.vw.base.VWDebug;
import filenet.vw.toolkit.design.property.images.VWImageLoader;
import filenet.vw.toolkit.utils.mapui.VWMap;
import filenet.vw.toolkit.utils.mapui.VWMapCache;
import filenet.vw.toolkit.utils.mapui.VWMapNameUtil;

import javax.swing.ImageIcon;

/**
 * Utility class for map features.
 * 
 */
public class VWDesignerMapNameUtil extends VWMapNameUtil
{
   /**
    * Codes returned by checkMapName.
    */
   private static final int MAP_UNKNOWN = 0;
   private static final int MAP_LOCAL = 1;
   private static final int MAP_SYSTEM = 2;
   private static final int MAP_OVERRIDDEN = 3;

   /**
    * Loaded once when the class loads and shared by every instance.
    */
   private static final ImageIcon ICON_LOCAL_MAP = VWImageLoader.createImageIcon("blank.gif");
   private static final ImageIcon ICON_SYSTEM_MAP = VWImageLoader.createImageIcon("inherited.gif");
   private static final ImageIcon ICON_OVERRIDDEN_MAP = VWImageLoader.createImageIcon("overridden.gif");

   public VWDesignerMapNameUtil(VWMapCache mapCache)
   {
      super(mapCache);
   }
   
   /**
    * Returns the icon matching the kind of the named map.
    */
   public ImageIcon getMapIcon(String mapName)
   {
      ImageIcon mapIcon = null;
      
      // Example: a cached name that is also a system map gives MAP_OVERRIDDEN and the overridden
      // icon; a system map that is not in the cache gives the inherited icon.
      switch( checkMapName(mapName) )
      {
         case MAP_UNKNOWN:
         case MAP_LOCAL:
         {
            mapIcon = ICON_LOCAL_MAP;
            break;
         }
         case MAP_SYSTEM:
         {
            mapIcon = ICON_SYSTEM_MAP;
            break;
         }
         case MAP_OVERRIDDEN:
         {
            mapIcon = ICON_OVERRIDDEN_MAP;
            break;
         }
      }
      
      return mapIcon;
   }

   public ImageIcon getMapIcon(VWMap vwMap)
   {
      ImageIcon mapIcon = null;
      
      if( vwMap != null )
         mapIcon = getMapIcon(vwMap.getName());
         
      return mapIcon;
   }

   public ImageIcon getMapIcon(VWMapDefinition mapDef)
   {
      ImageIcon mapIcon = null;
      
      if( mapDef != null )
         mapIcon = getMapIcon(mapDef.getName());
         
      return mapIcon;
   }

   /**
    * Classifies the named map as local, system, overridden system or unknown.
    */
   private int checkMapName(String name)
   {
      // Stays MAP_LOCAL when m_mapCache is null or the lookup throws.
      int nMapType = MAP_LOCAL;

      try
      {
         if (m_mapCache != null)
         {
            if (m_mapCache.isMapExist(name, false) )
            {
               if (VWDesignerWorkflowPane.isSystemMap(name))
                  nMapType = MAP_OVERRIDDEN;
               else
                  nMapType = MAP_LOCAL;
            }
            else if (VWDesignerWorkflowPane.isSystemMap(name))
               nMapType = MAP_SYSTEM;
            else
               nMapType = MAP_UNKNOWN;
         }
      }
      catch (Exception ex)
      {
         // The exception is logged and not rethrown, so the default type is returned.
         VWDebug.logException(ex);
      }
      return nMapType;
   }
}
